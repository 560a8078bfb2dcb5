/*
 * When resumed, it saves the result, sets the sign bit of label and calls readSerializableBody
 * again with null and itself.
 */
package app.http2;

import app.utils.MiscUtilsKt;

public final class RetryContinuation extends h6.c {
    public Object result;
    public int label;

    public RetryContinuation(f6.c cVar) {
        super(cVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MiscUtilsKt.readSerializableBody(null, this);
    }
}
