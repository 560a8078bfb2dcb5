package it.Bratatix.calcoliinformatici.ui.activity

import android.os.Bundle
import elements.Feature
import factory.FragmentFactory
import it.Bratatix.calcoliinformatici.R

class ActivityDetail : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dettaglio)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation savedInstanceState is non-null and no new fragment is created. A missing
        // or non-Feature extra becomes null, and then nothing is shown.
        if (savedInstanceState == null) {
            val elemento = intent.getSerializableExtra("BUNDLE_KEY_ELEMENT") as? Feature
            val fragment = FragmentFactory.create(elemento)
            if (fragment != null) {
                navigation.showFragment(fragment, false, false)
            }
        }
    }

}
