/*
 * A singleton Parameters with no entries: isEmpty and b always return true, and a returns b6.w.a.
 * It counts as equal to any Parameters that reports itself empty, whatever its class.
 */
package app.http;

import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters instance = new EmptyParameters();

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Parameters) && ((Parameters) obj).isEmpty();
    }

    @Override
    public final Set a() {
        return b6.w.a;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void c(o6.o_2 function) {
        j8.g.W(this, function);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        return "Parameters " + b6.w.a;
    }
}
