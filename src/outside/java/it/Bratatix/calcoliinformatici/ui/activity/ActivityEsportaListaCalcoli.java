/*
 * Builds the export screen. An ExportTask made from an ExportHelper is shared by the info button
 * and the export button. The years checkbox gets a listener that holds the month-in-letters and
 * xkcd checkboxes.
 */
package it.Bratatix.calcoliinformatici.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import export.ExportTask;

import it.Bratatix.calcoliinformatici.R;

public final class ActivityEsportaListaCalcoli extends BaseActivity {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_esporta_lista_calcoli);
        Button button = (Button) findViewById(R.id.esporta_bottone);
        CheckBox checkBox = (CheckBox) findViewById(R.id.mesi_cb);
        CheckBox checkBox2 = (CheckBox) findViewById(R.id.anni_cb);
        CheckBox checkBox3 = (CheckBox) findViewById(R.id.mesi_in_lettere_cb);
        CheckBox checkBox4 = (CheckBox) findViewById(R.id.xkcd_cb);
        Button button2 = (Button) findViewById(R.id.info_estensioni_bottone);
        helper.ExportHelper exportHelper = new helper.ExportHelper(this);
        ExportTask exportTask = new ExportTask(this, exportHelper);
        button2.setOnClickListener(new listener.ClickListener(exportTask, 7));
        checkBox2.setOnCheckedChangeListener(new exportui.CheckedChangeListener(checkBox3, checkBox4));
        // The checkboxes are passed in the order years, months in letters, xkcd, months, which
        // differs from the lookup order above. Java binds arguments by position, so swapping them
        // mixes up the options.
        button.setOnClickListener(new exportui.ExportClickListener(exportTask, checkBox2, checkBox3, checkBox4, checkBox));
    }
}
