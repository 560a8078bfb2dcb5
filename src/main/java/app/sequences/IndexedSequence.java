/*
 * Adds drop and take to ItemSequence; each takes an int count and returns another ItemSequence.
 */
package app.sequences;

public interface IndexedSequence extends ItemSequence {
    ItemSequence drop(int i);

    ItemSequence take(int i);
}
