package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import fragments.FragmentFactory
import it.Bratatix.calcoliinformatici.R
import tabs.CalculatorElement

class ActivityDetail : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dettaglio)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation savedInstanceState is non-null and no new fragment is created. A missing
        // or non-CalculatorElement extra becomes null, and then nothing is shown.
        if (savedInstanceState == null) {
            val elemento = intent.getSerializableExtra("BUNDLE_KEY_ELEMENT") as? CalculatorElement
            val fragment = FragmentFactory.newFragment(elemento)
            if (fragment != null) {
                navigation.showFragment(fragment, false, false)
            }
        }
    }

}
