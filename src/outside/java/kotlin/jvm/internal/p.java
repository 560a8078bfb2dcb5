/*
 * Abstract one-argument function reference whose invoke treats its argument as a Call and returns
 * what Call.evaluate gives for it.
 */
package kotlin.jvm.internal;

import app.metadata.Declaration;
import calls.Call;
import functions.UnaryFunction;

public abstract class p extends q implements UnaryFunction {
    @Override
    public final Declaration computeReflected() {
        // Dereferences y.a, so a null value throws NullPointerException.
        y.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a Call throws ClassCastException.
        Call theCall = (Call) p1;
        return Call.evaluate(theCall);
    }

    public p(Object owner, Class ownerClass, String name, String descriptor, int flags) {
        super(owner, ownerClass, name, descriptor, flags);
    }
}
