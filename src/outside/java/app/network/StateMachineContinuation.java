/*
 * A continuation tied to one NetworkRequest. When resumed, it stores the result, sets the sign bit
 * of label and calls owner.execute again with three nulls and itself.
 */
package app.network;

public final class StateMachineContinuation extends h6.c {
    public Object result;
    public final NetworkRequest owner;
    public int label;

    public StateMachineContinuation(NetworkRequest networkRequest, h6.c cVar) {
        super(cVar);
        this.owner = networkRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
