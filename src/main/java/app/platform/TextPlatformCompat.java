/*
 * Forwards single calls to newer Android text, typeface, audio, window-cutout, process and WebView
 * APIs through static methods, each passing its arguments straight to one platform member and
 * returning the result. The PrecomputedText methods form one path: createParamsBuilder makes a
 * builder from a TextPaint, the set methods adjust it and return it for chaining, buildParams
 * produces the Params, and the get methods read those values back. Callers must confirm the
 * running platform offers an API before calling its wrapper, since none of these methods check the
 * level.
 */
package app.platform;

import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;
import android.webkit.WebView;

public abstract class TextPlatformCompat {
    public static int getTypefaceWeight(Typeface typeface) {
        return typeface.getWeight();
    }

    /**
     * Builds a Typeface from a base family with the given weight and italic flag;
     * getTypefaceWeight reads the weight back from a Typeface.
     */
    public static Typeface createTypeface(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // Queries the minimum volume for the fixed stream type 3; no other stream can be asked
        // through this method.
        return audioManager.getStreamMinVolume(3);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static int getLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams) {
        return layoutParams.layoutInDisplayCutoutMode;
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // Writes the fixed mode value 3 whatever the current setting; setCutoutModeShortEdges does
        // the same with 1, while setLayoutInDisplayCutoutMode accepts any value.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getCutoutHashCode(DisplayCutout displayCutout) {
        return displayCutout.hashCode();
    }

    public static boolean isIsolatedProcess() {
        return android.os.Process.isIsolated();
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    /**
     * A null argument comes back as null; any other object that is not a DisplayCutout throws
     * ClassCastException.
     */
    public static DisplayCutout castToDisplayCutout(Object displayCutout) {
        return (DisplayCutout) displayCutout;
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }

    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int breakStrategy) {
        return builder.setBreakStrategy(breakStrategy);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int hyphenationFrequency) {
        return builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic dir) {
        return builder.setTextDirection(dir);
    }

    /**
     * Static, so it needs no WebView instance, unlike getWebViewLooper which asks a specific
     * WebView.
     */
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }
}
