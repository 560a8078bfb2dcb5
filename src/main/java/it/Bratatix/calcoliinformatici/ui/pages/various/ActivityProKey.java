/*
 * Shows the pro key purchase instructions and wires the pay button to a ProKeyManager bound to
 * this activity.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various;

import prokey.ProKeyManager;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import it.Bratatix.calcoliinformatici.R;

public final class ActivityProKey extends BaseActivity {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant, and reading it from elsewhere initializes this class.
     */
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pro_key);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.come_comprare_codice_pro_titolo);
        }
        ProKeyManager proKeyManager = new ProKeyManager(this);
        ((Button) findViewById(R.id.pulsante_paga)).setOnClickListener(new listener.ClickListener(proKeyManager, 8));
    }
}
