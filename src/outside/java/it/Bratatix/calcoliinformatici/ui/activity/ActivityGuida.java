/*
 * Renders a help page from its Intent. The TITOLO extra becomes the action bar title, the
 * DESCRIZIONE parcelable fills the description text, and each SpinnerOption in the PARAMETRI list
 * becomes one inflated parameter block. Both the description and the parameter text prefer
 * resource ids over plain strings and fall back to an empty string. Missing extras hide the
 * matching section instead of failing, and each resume calls the base class's updateOnResume.
 */
package it.Bratatix.calcoliinformatici.ui.activity;

import guide.CalculatorDescription;
import guide.DescriptionFormatter;
import guide.SpinnerOption;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Iterator;

import it.Bratatix.calcoliinformatici.R;

import text.StringUtils;

public final class ActivityGuida extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        String description;
        super.onCreate(bundle);
        setContentView(R.layout.activity_guida);
        String stringExtra = getIntent().getStringExtra("TITOLO");
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(stringExtra);
        }
        CalculatorDescription calculatorDescription = (CalculatorDescription) getIntent().getParcelableExtra("DESCRIZIONE");
        if (calculatorDescription == null) {
            // 8 is View.GONE, so with no description the whole container collapses and takes no
            // space.
            findViewById(R.id.container_descrizione).setVisibility(8);
        }
        TextView textView = (TextView) findViewById(R.id.descrizione);
        if (calculatorDescription != null) {
            int[] lineResIds = calculatorDescription.lineResIds;
            // Resource ids win over plain lines. If both lineResIds and lines are null, the text
            // is the empty string, while a null description object leaves the text null.
            if (lineResIds != null) {
                description = StringUtils.joinInts(lineResIds, "\n", new DescriptionFormatter(this, 0), 30);
            } else {
                String[] lines = calculatorDescription.lines;
                description = lines != null ? StringUtils.joinStrings(lines, "\n", 62) : "";
            }
        } else {
            description = null;
        }
        textView.setText(description);
        ((TextView) findViewById(R.id.titolo_parametri)).setText(R.string.parametri);
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("PARAMETRI");
        if (parcelableArrayListExtra != null) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.container_parametri);
            Iterator iterator = parcelableArrayListExtra.iterator();
            while (iterator.hasNext()) {
                SpinnerOption spinnerOption = (SpinnerOption) iterator.next();
                // Inflating with the parent but with attachToRoot false gives the block the
                // container's layout params without adding it, so the addView below attaches it
                // exactly once.
                View inflate = getLayoutInflater().inflate(R.layout.blocco_parametro, linearLayout, false);
                TextView nameView = (TextView) inflate.findViewById(R.id.nome_parametro);
                // A resource id takes precedence over the plain name
                Integer nameResId = spinnerOption.nameResId;
                String name;
                if (nameResId != null) {
                    name = utils.ResUtils.getString(this, nameResId);
                } else {
                    name = spinnerOption.name;
                    // A missing name shows as empty text rather than null.
                    if (name == null) {
                        name = "";
                    }
                }
                nameView.setText(name);
                TextView textView2 = (TextView) inflate.findViewById(R.id.descrizione_parametro);
                int[] descriptionResIds = spinnerOption.descriptionResIds;
                // Uses the same precedence as the description above, but the formatter is built
                // with 1 instead of 0.
                textView2.setText(descriptionResIds != null ? StringUtils.joinInts(descriptionResIds, "\n", new DescriptionFormatter(this, 1), 30) : spinnerOption.descriptions != null ? StringUtils.joinStrings(spinnerOption.descriptions, "\n", 62) : "");
                linearLayout.addView(inflate);
            }
        } else {
            // The heading text was already set above, and with no PARAMETRI list it is hidden
            // instead.
            findViewById(R.id.titolo_parametri).setVisibility(8);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateOnResume();
    }
}
