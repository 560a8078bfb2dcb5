package com.google.android.play.core.review;

/** Stand-in (stubs/) for the token of an in-app review flow (never produced here). */
public abstract class ReviewInfo {
}
