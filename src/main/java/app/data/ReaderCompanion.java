package app.data;

/** Companion of UrlResponseReader (holds nothing of its own). */
public final class ReaderCompanion {
}
