package it.lannono.butils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.revenuecat.purchases.Package
import it.Bratatix.calcoliinformatici.R

/**
 * One plan of the paywall: an optional banner (sale, savings, trial), the plan name and its price,
 * with a spinner while a purchase of it is running.
 */
class SkuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val bannerTextView: TextView
    private val titleTextView: TextView
    private val priceTextView: TextView
    private val progressBar: ProgressBar

    /** The package this view sells, set by the paywall when it shows it. */
    var purchasePackage: Package? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.butils_sku_view, this, true)
        bannerTextView = findViewById(R.id.sku_banner_textview)
        titleTextView = findViewById(R.id.sku_titolo_textview)
        priceTextView = findViewById(R.id.sku_prezzo_textview)
        progressBar = findViewById(R.id.sku_progressbar)
        isClickable = true
        isFocusable = true
    }

    /** A null or empty text hides the banner. */
    fun setBanner(text: String?) {
        bannerTextView.text = text
        bannerTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(text: CharSequence) {
        titleTextView.text = text
    }

    fun setPrice(text: CharSequence) {
        priceTextView.text = text
    }

    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        priceTextView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }
}
