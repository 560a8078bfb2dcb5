/*
 * Static helpers that mark a JobInfo.Builder job as expedited, or fetch one rounded corner from
 * WindowInsets and read its radius.
 */
package app.corner;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class CornerJobUtils {
   public static void markExpedited(android.app.job.JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static int getCornerRadius(RoundedCorner corner) {
      return corner.getRadius();
   }

   public static RoundedCorner getRoundedCorner(WindowInsets insets) {
      // 1 is RoundedCorner.POSITION_TOP_RIGHT
      return insets.getRoundedCorner(1);
   }
}
