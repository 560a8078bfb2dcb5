/*
 * Holds a volatile soft reference: writes are visible to all threads, and the collector may clear
 * the referent.
 */
package serialization.internal;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference reference;
}
