/*
 * Acts as a no-argument function returning c() of the first list item, cast to u6.i. Both kind
 * branches do the same thing, and an empty list makes invoke throw IndexOutOfBoundsException.
 */
package serialization;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ElementSupplier implements Function0 {
    public final int kind;
    public final List arguments;

    public ElementSupplier(int i, List list) {
        this.kind = i;
        this.arguments = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((u6.i) this.arguments.get(0)).c();
            default:
                return ((u6.i) this.arguments.get(0)).c();
        }
    }
}
