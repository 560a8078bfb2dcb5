/*
 * Applies a transform lazily to each element of an inner iterator, one element per next call. The
 * constructor chosen fixes kind, source and inner, and none of them changes later. next reads the
 * transform from source on every call. hasNext only asks inner, so the transform never runs until
 * next.
 */
package app.sequences;

import app.http2.MappedValues;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, p6.a_2 {
    public final Iterator inner;
    // 0: iterates a MappedSequence (read-only), 1: iterates MappedValues
    public final int kind;
    public final Object source;

    public TransformingIterator(MappedValues mappedValues) {
        this.kind = 1;
        this.source = mappedValues;
        // Iterates the values collection itself, so remove deletes from that collection.
        this.inner = mappedValues.values.iterator();
    }

    public TransformingIterator(MappedSequence mappedSequence) {
        this.kind = 0;
        this.source = mappedSequence;
        // source must be an ItemSequence, or this cast throws ClassCastException.
        this.inner = ((ItemSequence) mappedSequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        // If inner is used up, inner.next throws before any transform runs.
        switch (this.kind) {
            case 0:
                return ((o6.k) ((MappedSequence) this.source).transform).invoke(this.inner.next());
            default:
                return ((o6.k) ((MappedValues) this.source).transform).invoke(this.inner.next());
        }
    }

    @Override
    public final void remove() {
        // For kind 1, this removes the element last returned by next from MappedValues.values, if
        // that iterator supports removal.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                this.inner.remove();
                return;
        }
    }
}
