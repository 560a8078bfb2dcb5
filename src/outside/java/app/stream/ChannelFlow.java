/*
 * A Flow that feeds a Dispatcher2 source through a ConvertingCollector. collect wraps the
 * downstream collector together with charset, parser and channel, then collects the source into
 * that wrapper. The constructor only stores fields, so nothing runs until collect is called, and
 * each collect builds a fresh wrapper.
 */
package app.stream;

import app.dispatch2.Dispatcher2;

import core.MaterialColorFactory;

import coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import reflect.TypeInfo;

public final class ChannelFlow implements Flow {
   public final int kind;
   public final Dispatcher2 source;
   public final Charset charset;
   public final TypeInfo parser;
   public final ByteReadChannel channel;

   public ChannelFlow(Dispatcher2 source, Charset charset, TypeInfo parser, ByteReadChannel channel, int kind) {
      this.kind = kind;
      this.source = source;
      this.charset = charset;
      this.parser = parser;
      this.channel = channel;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
        case 0: {
           ByteReadChannel channel = this.channel;
           Charset charset = this.charset;
           TypeInfo parser = this.parser;
           // Kind 0 builds a wrapper of kind 0, while any other kind, such as 2, builds one of
           // kind 1, so the wrapper only ever receives 0 or 1.
           Object result = new ConvertingCollector(
              collector, charset, parser, channel, 0
           );
           result = this.source.collect((FlowCollector) result, continuation);
           // The suspension marker is passed up unchanged so the caller suspends; on completion,
           // the shared MaterialColorFactory.INSTANCE is returned instead of the source's own
           // result.
           return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : MaterialColorFactory.INSTANCE;
        }
        default: {
           ByteReadChannel channel = this.channel;
           Charset charset = this.charset;
           TypeInfo parser = this.parser;
           Object result = new ConvertingCollector(
              collector, charset, parser, channel, 1
           );
           result = this.source.collect((FlowCollector) result, continuation);
           return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : MaterialColorFactory.INSTANCE;
        }
        }
   }
}
