/*
 * Resumption state for the suspend function ViewUtils2.readText: decoder keeps the CharsetDecoder
 * across a suspension, and invokeSuspend stores the resumed value and re-enters readText with this
 * object.
 */
package http;

import java.nio.charset.CharsetDecoder;

import continuations.SuspendContinuation;

import coroutines.Continuation;

import app.metadata.ViewUtils2;

public final class DecodeContinuation extends SuspendContinuation {
    public CharsetDecoder decoder;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume, and readText is re-entered with null arguments, so its
        // state must come from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils2.readText(null, null, this);
    }

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }
}
