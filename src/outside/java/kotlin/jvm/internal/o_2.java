/*
 * Callable declaration reference built from an owner, class, name, descriptor and flags.
 * computeReflected returns the object itself, and d and invoke both forward to the reflected
 * target.
 */
package kotlin.jvm.internal;

import app.metadata.CallableDeclaration;
import app.metadata.Declaration;

public final class o_2 extends q implements CallableDeclaration {
    @Override
    public final Declaration computeReflected() {
        // Dereferences y.a, so a null value throws NullPointerException before the reference is
        // returned.
        y.a.getClass();
        return this;
    }

    /**
     * Casts the reflected declaration to o_2, so any other type throws ClassCastException.
     */
    public final void d() {
        ((o_2) (CallableDeclaration) getReflected()).d();
    }

    @Override
    public final Object invoke() {
        d();
        throw null;
    }

    public o_2(Object owner, Class ownerClass, String name, String descriptor, int flags) {
        super(owner, ownerClass, name, descriptor, flags);
    }
}
