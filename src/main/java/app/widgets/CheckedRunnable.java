/*
 * A deferred task whose kind picks its action. Kind 0 restores a CheckablePreference's checked
 * state and click listener; any other kind asks the Material ViewUtils helper to focus the view
 * and show the keyboard, passing checked along.
 */
package app.widgets;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.internal.ViewUtils;

public final class CheckedRunnable implements Runnable {
   public final int kind;
   public final View view;
   public final boolean checked;
   public CheckedRunnable(View view, int kind, boolean checked) {
      this.kind = kind;
      this.view = view;
      this.checked = checked;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Throws ClassCastException if kind 0 is built with a view that is not a
            // CheckablePreference.
            CheckablePreference preference = (CheckablePreference)this.view;
            boolean isChecked = this.checked;
            CompoundButton button = preference.getCompoundButton();
            button.setChecked(isChecked);
            button = preference.getCompoundButton();
            button.setOnClickListener(preference.clickListener);
            break;
         default:
            ViewUtils.requestFocusAndShowKeyboard(this.view, this.checked);
      }
   }
}
