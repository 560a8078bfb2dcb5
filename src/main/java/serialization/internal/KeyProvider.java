/*
 * Interface for any object that exposes a raw set of keys.
 */
package serialization.internal;

import java.util.Set;

public interface KeyProvider {
    Set getKeys();
}
