package it.lannono.androidutils.ui.view

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import formatting.BitFormatter
import it.Bratatix.calcoliinformatici.R
import java.util.Calendar
import styleables.ElementRowHolder
import viewutils.setLinkText

/**
 * Vista con le informazioni generali riguardanti l'applicazione.
 *
 * Contiene:
 * - icona
 * - nome applicazione
 * - versione applicazione (inclusa automaticamente)
 * - info su: copyright, link al sito, logo
 *
 * Attributi custom:
 * - [appName]: nome dell'applicazione
 * - [copyrightYear]: anno di rilascio
 * - [creatoDaText]: sotto-testo da mostrare prima del nome dell'autore
 * - [resIdIcona]: icona dell'applicazione
 * - [linkColor]: colore del link al sito web
 * - [primaryColor]: colore principale
 */
class TopAboutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Contatore tocchi sul logo. */
    private var touchCount = 0

    /** Listener chiamato quando si tocca per la settima volta il logo. */
    var on7thTouchLogoListener: Runnable? = null

    val iconaImageView: ImageView
    val appTextView: TextView
    val creatoDaTextView: TextView
    val copyrightTextView: TextView
    val logoImageView: ImageView
    val sitoTextView: TextView
    /**
     * Nullable, so the layout may omit separatore1. separatore2 is declared non-null, so init
     * throws if it is missing.
     */
    val separatore1: SeparatoreSfumato?
    val separatore2: SeparatoreSfumato

    /** ID dell'icona da mostrare. */
    var resIdIcona: Int = 0
        set(value) {
            // 0 means no icon, and the image already shown is kept.
            if (value != 0)
                iconaImageView.setImageResource(value)
            field = value
        }


    /** Nome dell'applicazione. */
    var appName: String? = null
        set(value) {
            // A missing or null versionName gives an empty string. For example, "Calc" with
            // version "2.1" shows "Calc v2.1", and "Calc v" without a version.
            val versione = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            appTextView.text = String.format("%s v%s", value ?: "", versione)
            field = value
        }

    /** Sotto-testo prima del nome dell'autore. */
    var creatoDaText: String? = null
        set(value) {
            if (value != null)
                creatoDaTextView.text =
                    String.format("%s %s", value, "Mario Rossi")
            else
                creatoDaTextView.text = null
            field = value
        }

    /** Anno di rilascio dell'applicazione. */
    var copyrightYear = 0
        set(value) {
            // A past year shows a range ending at the current year. The current year or a later
            // one is shown on its own.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            copyrightTextView.text =
                (if (value < currentYear) "\u00a9$value-$currentYear" else "\u00a9$value") +
                        " Copyright Acme Apps di Mario Rossi.\nAll rights reserved."
            field = value
        }

    /** Colore principale. */
    @ColorInt
    var primaryColor: Int = 0
        set(@ColorInt value) {
            separatore1?.color = value
            separatore2.color = value
            appTextView.setTextColor(value)
            field = value
        }

    /** Colore dei link. */
    @ColorInt
    var linkColor: Int = 0
        set(@ColorInt value) {
            sitoTextView.apply {
                setTextColor(value)
                setLinkTextColor(value)
            }
            field = value
        }

    /**
     * Views are looked up before the attributes are read, because every setter called below writes
     * into them.
     */
    init {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false)
        iconaImageView = layoutView.findViewById(R.id.icona_imageview)
        appTextView = layoutView.findViewById(R.id.app_textview)
        creatoDaTextView = layoutView.findViewById(R.id.creato_da_textview)
        copyrightTextView = layoutView.findViewById(R.id.copyright_textview)
        logoImageView = layoutView.findViewById(R.id.logo_imageview)
        sitoTextView = layoutView.findViewById(R.id.sito_textview)
        separatore1 = layoutView.findViewById(R.id.separatore1)
        separatore2 = layoutView.findViewById(R.id.separatore2)

        // Lettura attributi
        context.theme.obtainStyledAttributes(
            attrs,
            ElementRowHolder.topAboutViewAttrs,
            0,
            0
        ).apply {
            // Indices of topAboutViewAttrs: name, year, creatoDa text, icon, link colour, primary
            // colour. Missing colours fall back to red.
            resIdIcona = getResourceId(R.styleable.TopAboutView_aboutIcon, 0)
            appName = getString(R.styleable.TopAboutView_aboutAppName)
            creatoDaText = getString(R.styleable.TopAboutView_aboutCreatoDaText)
            copyrightYear = getInt(R.styleable.TopAboutView_aboutCopyrightYear, 0)
            primaryColor = getColor(R.styleable.TopAboutView_aboutPrimaryColor, Color.RED)
            linkColor = getColor(R.styleable.TopAboutView_aboutLinkColor, Color.RED)
            recycle()
        }
        sitoTextView.setLinkText("www.acmeapps.example", BitFormatter(6))
        logoImageView.setOnClickListener {
            // The counter resets after firing, so the listener runs again on every seventh tap.
            touchCount++
            if (touchCount >= 7) {
                on7thTouchLogoListener?.run()
                touchCount = 0
            }
        }
        addView(layoutView)
    }

    companion object
}
