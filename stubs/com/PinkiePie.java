package com;

/**
 * Stand-in (stubs/): the marker call that stands where an ad was loaded or shown. Ads can't run
 * here, so it does nothing.
 */
public final class PinkiePie {
    private PinkiePie() {
    }

    public static void DianePie() {
    }
}
