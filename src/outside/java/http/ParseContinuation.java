/*
 * Resumption state for TabLoaderCompanion.parseLoop: parser and receiver hold values kept across a
 * suspension, and invokeSuspend records the resumed value, sets label's sign bit and re-enters
 * parseLoop on the same loader.
 */
package http;

import continuations.SuspendContinuation;

public final class ParseContinuation extends SuspendContinuation {
    public Object parser;
    public Object receiver;
    public int label;
    public Object result;
    public final TabLoaderCompanion loader;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.loader.parseLoop(null, this);
    }

    public ParseContinuation(TabLoaderCompanion loader, SuspendContinuation continuation) {
        super(continuation);
        this.loader = loader;
    }
}
