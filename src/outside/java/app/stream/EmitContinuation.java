/*
 * Resumption hook for ConvertingCollector.emit: invokeSuspend stores the resumed value, flags
 * label, and calls emit again with a null value and this object as the continuation.
 */
package app.stream;

import coroutines.Continuation;

import flow.FlowCollector;

import internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public FlowCollector collector;
   public Object result;
   public int label;
   public final ConvertingCollector outer;

   public EmitContinuation(ConvertingCollector outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label = this.label | -2147483648;
      return this.outer.emit(null, this);
   }
}
