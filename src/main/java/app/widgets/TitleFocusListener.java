/*
 * Swaps a Preference's title color on focus changes: focusedTitleColor while focused, titleColor
 * otherwise.
 */
package app.widgets;

import android.view.View;
import android.widget.TextView;

public final class TitleFocusListener implements android.view.View.OnFocusChangeListener {
    public final Preference owner;

    public TitleFocusListener(Preference owner) {
       this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
       // A focused color of 0 turns the swap off, so fully transparent black can never be used as
       // the focus color.
       if (this.owner.focusedTitleColor != 0) {
          if (hasFocus) {
             TextView titleView = this.owner.getTitleTextView();
             int color = this.owner.focusedTitleColor;
             titleView.setTextColor(color);
          } else {
             TextView titleView = this.owner.getTitleTextView();
             int color = this.owner.titleColor;
             titleView.setTextColor(color);
          }
       }
    }
 }
