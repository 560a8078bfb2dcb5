/*
 * Resumption state for ViewUtils2.emit: invokeSuspend saves the value delivered on resume into
 * result and calls emit again with a null argument and this continuation.
 */
package http;

import continuations.SuspendContinuation;

import coroutines.Continuation;

import app.metadata.ViewUtils2;

public final class FetchContinuation extends SuspendContinuation {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils2.emit(null, this);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
