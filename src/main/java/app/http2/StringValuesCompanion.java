/*
 * Holds the single shared instance that StringValues exposes as its Companion constant.
 */
package app.http2;

import java.util.LinkedHashMap;

public final class StringValuesCompanion {

    public static final StringValuesCompanion INSTANCE = new StringValuesCompanion();

    static {
        new LinkedHashMap<>();
    }
}
