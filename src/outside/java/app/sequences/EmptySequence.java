/*
 * Shared sequence with no items: drop and take return INSTANCE for any count, even a negative one,
 * and iterator returns t_2.a.
 */
package app.sequences;

import b6.t_2;

import java.util.Iterator;

public final class EmptySequence implements ItemSequence, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final ItemSequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return t_2.a;
    }

    @Override
    public final ItemSequence take(int i) {
        return INSTANCE;
    }
}
