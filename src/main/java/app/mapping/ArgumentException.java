/*
 * An IllegalArgumentException subtype that only passes its message to the superclass.
 */
package app.mapping;

public final class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String s) {
        super(s);
    }
}
