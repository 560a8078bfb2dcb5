package it.lannono.firebaseutils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.consent.ConsentSnapshot
import common.StoreManagerImpl
import it.Bratatix.calcoliinformatici.databinding.ActivityInternalInterstitialBinding

/**
 * The house interstitial shown instead of an ad when ads keep failing to load: it promotes one of
 * the maker's apps (extra "INTERNAL_INTERSTITIAL", a ConsentSnapshot). "Install" opens the app's
 * store page; closing returns to the caller, whose result callback reloads the ad.
 */
class ActivityInternalInterstitial : AppCompatActivity() {

    private lateinit var binding: ActivityInternalInterstitialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInternalInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        @Suppress("DEPRECATION")
        val promo = intent.getSerializableExtra("INTERNAL_INTERSTITIAL") as ConsentSnapshot?
        if (promo == null) {
            finish()
            return
        }
        binding.bannerImageview.setImageResource(promo.bannerRes)
        binding.iconaImageview.setImageResource(promo.iconRes)
        binding.titoloTextview.setText(promo.titleRes)
        binding.descrizioneTextview.setText(promo.descriptionRes)
        binding.installaButton.setOnClickListener {
            StoreManagerImpl(this, null, 0).openAppPage(promo.packageName)
        }
        binding.chiudiButton.setOnClickListener { finish() }
    }
}
