/*
 * Runtime checks that an object is a function of a given arity, plus a factory for array wrappers.
 * Method a returns quietly for null or a matching function; otherwise d builds and throws a
 * ClassCastException naming the expected FunctionN type.
 */
package kotlin.jvm.internal;

import functions.BinaryFunction;
import functions.TernaryFunction;
import functions.UnaryFunction;
import kotlin.jvm.functions.Function0;

public abstract class b0_2 {
    public static void a(int arity, Object function) {
        if (function == null) {
            return;
        }
        if (!b(arity, function)) {
            StringBuilder sb = new StringBuilder("kotlin.jvm.functions.Function");
            sb.append(arity);
            d(function, sb.toString());
            // d always throws, so this line is not reached.
            throw null;
        }
    }

    /**
     * Tests i first, so a reported arity wins over the marker interfaces; a FunctionType matching
     * none keeps -1 and fails any non-negative arity. Example: a UnaryFunction checked against 2
     * gives 1, so false, and a throws "... cannot be cast to kotlin.jvm.functions.Function2".
     */
    public static boolean b(int arity, Object function) {
        if (!(function instanceof base.FunctionType)) {
            return false;
        }
        int i = -1;
        if (function instanceof i) {
            i = ((i) function).getArity();
        } else if (function instanceof Function0) {
            i = 0;
        } else if (function instanceof UnaryFunction) {
            i = 1;
        } else if (function instanceof BinaryFunction) {
            i = 2;
        } else if (function instanceof TernaryFunction) {
            i = 3;
        }
        return i == arity;
    }

    public static final base.ArrayWrapper c(Object[] array) {
        m.e(array, "array");
        return new base.ArrayWrapper(array);
    }

    public static void d(Object function, String castTo) {
        String className;
        // A null function is reported by the literal text null.
        if (function == null) {
            className = "null";
        } else {
            className = function.getClass().getName();
        }
        ClassCastException exception = new ClassCastException(androidx.concurrent.futures.a_2.n(className, " cannot be cast to ", castTo));
        m.g(exception, b0_2.class.getName());
        throw exception;
    }
}
