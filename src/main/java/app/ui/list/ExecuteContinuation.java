/*
 * Continuation that lets ChatState.process suspend and later resume. Between suspensions it keeps
 * the ChatState, one saved local, the resumed result and the state label.
 */
package app.ui.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public ChatState L$0;
    public Object result;
    public int label;
    public final ChatState this$0;

    public ExecuteContinuation(ChatState chatState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, while the lower bits still hold the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        return ChatState.process(this.this$0, this);
    }
}
