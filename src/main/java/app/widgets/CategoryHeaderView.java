/*
 * Builds a vertical settings category header: it inflates the category layout into itself and
 * shows a title. It then holds Preference rows that addChildViews appends in argument order.
 */
package app.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.utils.MiscUtilsKt;

import it.Bratatix.calcoliinformatici.R;
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni;
import it.Bratatix.calcoliinformatici.ui.pages.various.BaseActivity;

public final class CategoryHeaderView extends LinearLayout {
   public CategoryHeaderView(ActivityImpostazioni activity, int titleRes) {
      // Resolves the string resource before delegating, which compiles only because
      // ActivityImpostazioni is also a BaseActivity.
      this(activity, activity.getString(titleRes));
   }

   public CategoryHeaderView(BaseActivity activity, String title) {
      super(activity);
      inflate(activity, R.layout.category, this);
      this.setOrientation(1);
      View view = this.findViewById(R.id.categoryNameTextView);
      // Throws ClassCastException if the layout's categoryNameTextView is not a TextView.
      TextView titleView = (TextView)view;
      if (MiscUtilsKt.isRtl(activity)) {
         // right-align the title for right-to-left layouts
         titleView.setGravity(5);
      }

      titleView.setText(title);
      if (title == null) {
         // With no title, the view gets wrap-content sizing and zero margins, replacing whatever
         // layout params the inflated layout gave it.
         ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
         params.setMargins(0, 0, 0, 0);
         titleView.setLayoutParams(params);
      }
   }

   public final void addChildViews(Preference... preferences) {
      for(Preference preference : preferences) {
         this.addView(preference);
      }
   }
}
