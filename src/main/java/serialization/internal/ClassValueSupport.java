/*
 * Records once, at class load, whether java.lang.ClassValue can be loaded; any Throwable from the
 * lookup leaves the flag false.
 */
package serialization.internal;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean z10 = false;
        try {
            Class.forName("java.lang.ClassValue");
            z10 = true;
        } catch (Throwable unused) {
        }
        classValueAvailable = z10;
    }
}
