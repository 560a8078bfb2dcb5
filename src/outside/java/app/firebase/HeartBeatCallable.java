/*
 * Wraps one of two static DefaultHeartBeatController functions as a Callable: kind 0 calls a and
 * any other kind calls d, each with the stored controller. IOException and JSONException from them
 * propagate to whoever runs call.
 */
package app.firebase;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
   public final int kind;
   public final DefaultHeartBeatController controller;

   public HeartBeatCallable(DefaultHeartBeatController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch (this.kind) {
         case 0:
            return DefaultHeartBeatController.a(this.controller);
         default:
            return DefaultHeartBeatController.d(this.controller);
      }
   }
}
