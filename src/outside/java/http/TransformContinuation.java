/*
 * Resumption state for TabLoaderCompanion.transformLoop, which takes only this continuation:
 * invokeSuspend saves the resumed value, flags label's sign bit and re-enters the loop on the
 * stored transformer.
 */
package http;

import continuations.SuspendContinuation;

public final class TransformContinuation extends SuspendContinuation {
    public final TabLoaderCompanion transformer;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.transformer.transformLoop(this);
    }

    public TransformContinuation(TabLoaderCompanion transformer, SuspendContinuation continuation) {
        super(continuation);
        this.transformer = transformer;
    }
}
