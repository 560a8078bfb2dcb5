/*
 * A two-argument suspend lambda that yields a Boolean: true when its argument is non-null,
 * otherwise the result of n() on the channel. invoke builds a fresh instance through create, which
 * stores the argument in result, then runs invokeSuspend once with MaterialColorFactory.INSTANCE
 * as the outcome. It never returns the suspension marker, only a boxed Boolean or an exception.
 */
package app.stream;

import app.utils.MiscUtilsKt;

import core.MaterialColorFactory;

import coroutines.Continuation;

import functions.BinaryFunction;

import internal.SuspendLambda;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.s_2;

public final class ChannelHasDataLambda extends SuspendLambda implements BinaryFunction {
   public final int kind;
   public final ByteReadChannel channel;
   public Object result;

   public ChannelHasDataLambda(ByteReadChannel channel, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
     ChannelHasDataLambda lambda;
      switch (this.kind) {
         case 0:
           lambda = new ChannelHasDataLambda(this.channel, completion, 0);
            lambda.result = value;
            return lambda;
   default:
           lambda = new ChannelHasDataLambda(this.channel, completion, 1);
            lambda.result = value;
            return lambda;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Continuation continuation = (Continuation)completion;
      switch (this.kind) {
         case 0:
            return ((ChannelHasDataLambda)this.create(value, continuation)).invokeSuspend(MaterialColorFactory.INSTANCE);
         default:
            return ((ChannelHasDataLambda)this.create(value, continuation)).invokeSuspend(MaterialColorFactory.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      boolean hasData = true;
      switch (this.kind) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtilsKt.throwIfFailure(outcome);
            // A non-null stored argument short-circuits to true without touching the channel; for
            // example, result null with n() false gives false. The cast throws ClassCastException
            // if the channel is not an s_2.
            if (this.result == null && !((s_2)this.channel).n()) {
               hasData = false;
            }

            outcome = hasData;
            break;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtilsKt.throwIfFailure(outcome);
            if (this.result == null && !((s_2)this.channel).n()) {
               hasData = false;
            }

            outcome = hasData;
         }
      }

      return outcome;
   }
}
