/*
 * Base for preferences backed by a stored boolean and shown through a subclass's CompoundButton.
 * On attach it reads the saved value, falling back to defaultChecked. It then posts a
 * CheckedRunnable to the main thread, which applies that value and wires clickListener.
 */
package app.widgets;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni;

import app.listeners.FragmentClickListener;

public abstract class CheckablePreference extends StoredPreference {
    public boolean defaultChecked;
   public final FragmentClickListener clickListener = new FragmentClickListener(this, 8);

   public CheckablePreference(ActivityImpostazioni activity, String keyPreference, String title) {
      super(activity, keyPreference, title);
   }

   public abstract CompoundButton getCompoundButton();

   public final PreferenceListener getListener() {
      return null;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      boolean checked = this.getPrefs().getBoolean(this.getKeyPreference(), this.defaultChecked);
      Handler handler = new Handler(Looper.getMainLooper());
      // Posting defers the work until after the current main-thread message, so getCompoundButton
      // must return a ready button by then; defaultChecked must be set before attach to affect
      // this read.
      handler.post(new CheckedRunnable(this, 0, checked));
   }

   public final void setDefaultChecked(boolean defaultChecked) {
      this.defaultChecked = defaultChecked;
   }

   public final void setListener(PreferenceListener listener) {
   }
}
