package androidx.core.graphics.strings;

/** String holder: each field holds its own name. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static final String valueKey = "valueKey";
}
