/*
 * Static helpers that apply two JobInfo.Builder settings: keep a job important while the app is in
 * the foreground, or require a given network.
 */
package app.compat2;

import android.net.NetworkRequest;

public abstract class JobInfoUtils {
   public static void markImportantWhileForeground(android.app.job.JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }
   public static void requireNetwork(android.app.job.JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }
}
