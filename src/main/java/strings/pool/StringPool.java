package strings.pool;

/** String holder: each field holds its own name. */
public final class StringPool {
    private StringPool() {
    }

    public static final String languageName = "languageName";
}
