/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package app.data;

public final class TextException extends Exception {

    public TextException(String message) {
        super(message);
    }
}
