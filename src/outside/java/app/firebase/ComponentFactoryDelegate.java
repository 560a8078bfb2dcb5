/*
 * Adapts two static factories to Firebase's ComponentFactory. create passes the stored Qualified
 * and the given container to DefaultHeartBeatController.c when kind is 0, or to
 * FirebaseMessagingRegistrar.a for any other kind, and returns that result.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentFactoryDelegate implements ComponentFactory {
   public final int kind;
   public final Qualified qualifier;

   public ComponentFactoryDelegate(Qualified qualifier, int kind) {
      this.kind = kind;
      this.qualifier = qualifier;
   }

   @Override
   public final Object create(ComponentContainer container) {
      // Any kind other than 0, for example 1 or -1, falls through to the messaging registrar.
      switch (this.kind) {
         case 0:
            return DefaultHeartBeatController.c(this.qualifier, container);
         default:
            return FirebaseMessagingRegistrar.a(this.qualifier, container);
      }
   }
}
