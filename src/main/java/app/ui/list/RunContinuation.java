/*
 * Continuation for ChatRequest.process. Between suspensions it keeps the request, one saved local,
 * the resumed result and the state label.
 */
package app.ui.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public ChatRequest L$0;
    public Object result;
    public int label;
    public final ChatRequest this$0;

    public RunContinuation(ChatRequest chatRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, while the lower bits keep the suspension point; process is
        // then re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
