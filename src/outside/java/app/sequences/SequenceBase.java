/*
 * Abstract base that adds nothing to a.a_2.
 */
package app.sequences;

public abstract class SequenceBase extends a.a_2 {
}
