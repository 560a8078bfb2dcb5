/*
 * Two-argument value declaration reference built from an owner, class, name, descriptor and flags.
 * computeReflected returns the object itself, and invoke ignores both arguments and forwards to
 * the reflected target through d.
 */
package kotlin.jvm.internal;

import app.metadata.Declaration;
import app.metadata.ValueDeclaration;

public final class s_2 extends t_2 implements ValueDeclaration {
    @Override
    public final Declaration computeReflected() {
        // Dereferences y.a, so a null value throws NullPointerException.
        y.a.getClass();
        return this;
    }

    /**
     * Casts the reflected declaration to s_2, so any other type throws ClassCastException.
     */
    public final void d() {
        ((s_2) (ValueDeclaration) getReflected()).d();
    }

    @Override
    public final Object invoke(Object option, Object tab) {
        d();
        throw null;
    }

    public s_2(Object owner, Class ownerClass, String name, String descriptor, int flags) {
        super(owner, ownerClass, name, descriptor, flags);
    }
}
