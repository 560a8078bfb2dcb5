/*
 * Shows a help page assembled from intent extras: a title, an optional description section and an
 * optional list of parameter cards. onCreate inflates the layout by hand, checks every required
 * child view and stores the resulting binding in a GuideUtils object that all later steps read
 * back. Description and parameter texts come either from resource ids rendered through
 * GuideFormatter or from plain strings, joined with one shared separator. Insets are applied last,
 * in a mode chosen by whether the toolbar is visible.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.internal.breadcrumbs.BDsm.Zcjatxi
import it.Bratatix.calcoliinformatici.databinding.ActivityGuidaBinding
import guide.GuideFormatter
import guide.GuideItem
import guide.GuideSection
import guide.GuideUtils
import app.utils.applyInsets
import it.Bratatix.calcoliinformatici.R
import app.utils.formattedString
import app.utils.setupToolbar

class ActivityGuida : BaseActivity() {

    lateinit var activityGuidaUtils: GuideUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val utils = GuideUtils()
        // The field and the local share one object, so the binding assigned below is also what the
        // insets step reads through activityGuidaUtils.
        activityGuidaUtils = utils

        // Binds the views of activity_guida, failing on the first one missing from the layout
        val view = layoutInflater.inflate(R.layout.activity_guida, null, false)
        val contentLayout = ViewBindings.findChildViewById<ScrollView>(view, R.id.contentLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.contentLayout)
            )
        val descrizioneLayout = ViewBindings.findChildViewById<CardView>(view, R.id.descrizioneLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.descrizioneLayout)
            )
        val descrizioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.descrizioneTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.descrizioneTextView)
            )
        val parametriLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.parametriLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.parametriLayout)
            )
        val parametriTextView = ViewBindings.findChildViewById<TextView>(view, R.id.parametriTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.parametriTextView)
            )
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        // The root of activity_guida must be a LinearLayout, or this cast throws
        // ClassCastException.
        val rootLayout = view as LinearLayout
        utils.binding = ActivityGuidaBinding(
            rootLayout,
            contentLayout,
            descrizioneLayout,
            descrizioneTextView,
            parametriLayout,
            parametriTextView,
            toolbar,
        )
        setContentView(rootLayout)

        val titolo = intent.getStringExtra("TITOLO")
        // With no action bar attached, the layout's toolbar is installed with the title; otherwise
        // the existing bar gets the title and an up arrow. A missing TITOLO extra leaves the title
        // null.
        if (supportActionBar == null) {
            setupToolbar(utils.binding.toolbar, titolo)
        } else {
            supportActionBar?.run {
                title = titolo
                setDisplayHomeAsUpEnabled(true)
            }
        }

        val descrizione =
            intent.getParcelableExtra<GuideSection>("DESCRIZIONE")
        // Without a DESCRIZIONE section the whole card is hidden and textDescrizione below is
        // null.
        if (descrizione == null) {
            utils.binding.descrizioneLayout.visibility = View.GONE
        }
        val separator = Zcjatxi.UzEWxlOgIRu
        // resIds wins over texts: when resIds is non-null, texts is ignored, and when both are
        // null the text is empty. Two resIds yield two formatted strings with the separator
        // between them.
        val textDescrizione = descrizione?.run {
            resIds?.joinToString(separator, transform = GuideFormatter(context = this@ActivityGuida, index = 0))
                ?: texts?.joinToString(separator) ?: ""
        }
        utils.binding.descrizioneTextView.text = textDescrizione

        utils.binding.parametriTextView.setText(R.string.guida_parametri)
        // The heading is hidden only when the extra is absent: forEach on a present list returns
        // Unit, not null, so an empty list keeps the heading with no cards.
        val parametri = intent.getParcelableArrayListExtra<GuideItem>("PARAMETRI")
        parametri?.forEach {
            // The card takes parametriLayout's layout params but is not attached until its texts
            // are set.
            val parametroView =
                layoutInflater.inflate(R.layout.guida_parametro, utils.binding.parametriLayout, false)
            val descrizioneParametroTextView =
                ViewBindings.findChildViewById<TextView>(parametroView, R.id.descrizione_parametro_textview)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                parametroView.resources.getResourceName(R.id.descrizione_parametro_textview)
                    )
            val nomeParametroTextView =
                ViewBindings.findChildViewById<TextView>(parametroView, R.id.nome_parametro_textview)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                parametroView.resources.getResourceName(R.id.nome_parametro_textview)
                    )
            val cardParametro = parametroView as CardView
            // The formatted titleResId comes first, then the plain title, then an empty string.
            nomeParametroTextView.text =
                it.titleResId?.let { resId -> formattedString(this, resId) } ?: it.title ?: ""

            // Same priority as the description, but GuideFormatter gets index 1 instead of 0.
            val textDescrizioneParametro = it.run {
                descriptionResIds?.joinToString(
                    separator,
                    transform = GuideFormatter(
                        context = this@ActivityGuida,
                        index = 1,
                    )
                ) ?: descriptions?.joinToString(separator) ?: ""
            }
            descrizioneParametroTextView.text = textDescrizioneParametro
            utils.binding.parametriLayout.addView(cardParametro)
        } ?: run {
            utils.binding.parametriTextView.visibility = View.GONE
        }

        // The toolbar is inset only when visible, and its visibility also picks contentLayout's
        // inset mode.
        if (activityGuidaUtils.binding.toolbar.visibility == View.VISIBLE) {
            activityGuidaUtils.binding.toolbar.applyInsets(7, true)
            activityGuidaUtils.binding.contentLayout.applyInsets(13, true)
        } else {
            activityGuidaUtils.binding.contentLayout.applyInsets(15, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the inherited refreshState on every resume, not only after creation.
        refreshState()
    }
}
