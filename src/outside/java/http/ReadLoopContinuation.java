/*
 * Resumption state for TabLoaderCompanion.readLoop: invokeSuspend keeps the delivered value in
 * result, sets label's sign bit to mark a resume and calls readLoop again with null and this
 * object.
 */
package http;

import continuations.SuspendContinuation;

public final class ReadLoopContinuation extends SuspendContinuation {
    public final TabLoaderCompanion reader;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readLoop(null, this);
    }

    public ReadLoopContinuation(TabLoaderCompanion reader, SuspendContinuation continuation) {
        super(continuation);
        this.reader = reader;
    }
}
