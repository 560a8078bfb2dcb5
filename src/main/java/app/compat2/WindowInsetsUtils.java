/*
 * Static wrappers over window-insets platform APIs. Four of them switch light appearance bits on a
 * WindowInsetsController. Three others build insets animation objects or set insets on a
 * WindowInsets.Builder, forwarding their arguments unchanged, and doNothing has an empty body.
 */
package app.compat2;

import android.graphics.Insets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsUtils {
   public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
      // The second argument is the mask of bits to change and the first is their new value, so 0
      // clears only that bit and leaves other appearance flags as they are.
      windowInsetsController.setSystemBarsAppearance(0, 16);
   }

   public static android.view.WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
      return new android.view.WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static android.view.WindowInsetsAnimation createInsetsAnimation(int typeMask, android.view.animation.Interpolator interpolator, long durationMillis) {
      return new android.view.WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static void doNothing() {
   }

   public static void setBuilderInsets(android.view.WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsets(typeMask, insets);
   }

   public static void setLightStatusBars(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(8, 8);
   }

   public static void setLightNavigationBars(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(16, 16);
   }
   public static void clearLightStatusBars(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(0, 8);
   }
}
