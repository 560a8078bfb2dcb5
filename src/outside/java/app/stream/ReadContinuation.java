/*
 * Resumption hook for CollectionUtils2.deserialize: invokeSuspend stores the resumed value, flags
 * label, and calls deserialize again with four null arguments and this object as the continuation.
 * Its public parser and channel fields stay reachable from that call.
 */
package app.stream;

import collections.CollectionUtils2;

import coroutines.Continuation;

import internal.ContinuationImpl;

import io.ktor.utils.io.ByteReadChannel;

import reflect.TypeInfo;

public final class ReadContinuation extends ContinuationImpl {
   public TypeInfo parser;
   public Object result;
   public ByteReadChannel channel;
   public int label;

   public ReadContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label = this.label | -2147483648;
      return CollectionUtils2.deserialize(null, null, null, null, this);
   }
}
