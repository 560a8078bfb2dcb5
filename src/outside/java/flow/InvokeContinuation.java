/*
 * Saves state for a suspended Pipeline.invoke call. On resumption it records the result, sets bit
 * 31 of label and re-enters invoke with null arguments and this continuation.
 */
package flow;

public final class InvokeContinuation extends h6.c {
    public r3.o0 target;
    public Object result;
    public int label;
    public final Pipeline owner;

    public InvokeContinuation(Pipeline pipeline, h6.c completion) {
        super(completion);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, null, null, this);
    }
}
