/*
 * Holds a single raw ConcurrentHashMap that callers read and write directly.
 */
package serialization.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
