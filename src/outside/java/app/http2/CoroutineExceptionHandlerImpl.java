/*
 * Passes the given context straight to the base constructor and adds no state of its own.
 */
package app.http2;

import z6.u_2;

public final class CoroutineExceptionHandlerImpl extends f6.a_2 implements u_2 {
    public CoroutineExceptionHandlerImpl(f6.g context) {
        super(context);
    }

    // Uncaught exceptions are ignored
    @Override
    public final void o(Throwable exception) {
    }
}
