package app.text.WJc;

/** String holder: each field holds its own name. */
public final class ClTVQMmjZAUsk {
    private ClTVQMmjZAUsk() {
    }

    public static final String aIpevqWeMoVWP = "aIpevqWeMoVWP";
}
