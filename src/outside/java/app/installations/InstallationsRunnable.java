/*
 * Wraps one of two static FirebaseInstallations functions as a Runnable: kind 0 runs a and any
 * other kind runs b, each getting the stored instance and force flag.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
   public final int kind;
   public final FirebaseInstallations installations;
   public final boolean force;

   public InstallationsRunnable(FirebaseInstallations installations, boolean force, int kind) {
      this.kind = kind;
      this.installations = installations;
      this.force = force;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            FirebaseInstallations.a(this.installations, this.force);
            break;
         default:
            FirebaseInstallations.b(this.installations, this.force);
      }
   }
}
