/*
 * Reads the io.ktor.development system property once, at class load; only a case-insensitive
 * "true" enables it.
 */
package app.http2;

public abstract class DevelopmentMode {
    public static final boolean DEVELOPMENT;

    static {
        String property = System.getProperty("io.ktor.development");
        DEVELOPMENT = property != null && Boolean.parseBoolean(property);
    }
}
