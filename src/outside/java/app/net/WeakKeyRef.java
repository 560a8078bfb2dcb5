/*
 * Holds its ManagedCall weakly and key strongly, so key stays readable after the call is
 * collected.
 */
package app.net;

import java.lang.ref.WeakReference;

public final class WeakKeyRef extends WeakReference {
    public final Object key;

    public WeakKeyRef(ManagedCall managedCall, Object obj) {
        super(managedCall);
        this.key = obj;
    }
}
