/*
 * Wraps a one-argument function so emit can pass a string to it.
 */
package app.paywall;

import functions.UnaryFunction;

public final class StringCallback {
    public final UnaryFunction callback;

    public StringCallback(UnaryFunction callback) {
        this.callback = callback;
    }

    public void emit(String input) {
        callback.invoke(input);
    }
}
