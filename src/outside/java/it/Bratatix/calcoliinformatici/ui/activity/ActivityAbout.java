/*
 * Shows the about screen by inflating its layout and setting the action bar title through the base
 * class.
 */
package it.Bratatix.calcoliinformatici.ui.activity;

import android.os.Bundle;

import it.Bratatix.calcoliinformatici.R;

public final class ActivityAbout extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        setActionBarTitle(R.string.about);
    }
}
