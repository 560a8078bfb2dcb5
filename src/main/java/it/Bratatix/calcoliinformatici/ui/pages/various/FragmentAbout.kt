/*
 * Builds the about screen by looking up each required child view, packing them into a binding, and
 * wiring click handlers for rating, social pages, search, sharing and a manual update check. The
 * UpdateInApp helper is created in onCreateView and queried in two ways: quietly on every
 * onResume, and on demand when the update button is tapped. The tap hides the button and shows the
 * progress bar until the helper reports back. Handlers reach views only through the nullable
 * binding, so they assume they run between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.databinding.FragmentAboutBinding
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.ui.view.TopAboutView
import it.lannono.translatortool.activity.ActivityTranslatorMain
import rating.RateDialog
import sharing.RateApp
import links.IntentOpener
import links.startException1Catching
import update.UpdateInApp

class FragmentAbout : GeneralFragment(), View.OnClickListener {
	/**
	 * Set only between onCreateView and onDestroyView. Every binding!! below relies on running
	 * inside that window. Public: the update check restores its button (Dispatcher2).
	 */
	var binding: FragmentAboutBinding? = null
	/**
	 * Assigned in onCreateView, so onResume and the update button both rely on that having run
	 * first; each new view gets a fresh helper.
	 */
	private lateinit var updateInApp: UpdateInApp

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_about, container, false)
		// Each lookup fails at once with the resource name when the layout lacks the view, so a
		// broken layout is caught at inflation rather than later as an unexplained null.
		val pulsante1 = ViewBindings.findChildViewById<Button>(view, R.id.pulsante1)
			?: throw missingView(view, R.id.pulsante1)
		val tableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.tableRow)
			?: throw missingView(view, R.id.tableRow)
		val pulsanteFacebook = ViewBindings.findChildViewById<Button>(view, R.id.pulsanteFacebook)
			?: throw missingView(view, R.id.pulsanteFacebook)
		val textLicenza = ViewBindings.findChildViewById<TextView>(view, R.id.textLicenza)
			?: throw missingView(view, R.id.textLicenza)
		// The layout's root must be a ScrollView, otherwise this cast throws ClassCastException.
		val scrollView = view as ScrollView
		val topAboutView = ViewBindings.findChildViewById<TopAboutView>(view, R.id.topAboutView)
			?: throw missingView(view, R.id.topAboutView)
		val pulsanteCerca = ViewBindings.findChildViewById<Button>(view, R.id.pulsanteCerca)
			?: throw missingView(view, R.id.pulsanteCerca)
		val pulsanteAggiornamento = ViewBindings.findChildViewById<Button>(view, R.id.pulsanteAggiornamento)
			?: throw missingView(view, R.id.pulsanteAggiornamento)
		val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
			?: throw missingView(view, R.id.progressBar)
		val pulsanteCondividi = ViewBindings.findChildViewById<Button>(view, R.id.pulsanteCondividi)
			?: throw missingView(view, R.id.pulsanteCondividi)
		binding = FragmentAboutBinding(scrollView, progressBar, pulsante1, pulsanteAggiornamento, pulsanteCerca,
			pulsanteCondividi, pulsanteFacebook, tableRow, textLicenza, topAboutView)

		updateInApp = UpdateInApp(this)
		// The factory picks the message by platform level and fills it with the current and store
		// versions as strings. For example, SDK 25 is below O (26), so it gets the instant-apps
		// text; SDK 26 and up get the immediate-update text.
		updateInApp.dialogTextFactory = { versioneAttuale, versioneGooglePlay ->
			val textId = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
				R.string.notifica_aggiornamento_instant_apps_disponibile_messaggio_1
			else
				R.string.notifica_aggiornamento_immediato_disponibile_messaggio_1

			getString(textId, versioneAttuale.toString(), versioneGooglePlay.toString())
		}

		return binding!!.root
	}

	// eccezione lanciata quando una view obbligatoria non è presente nel layout
	private fun missingView(view: View, id: Int): NullPointerException {
		// The message uses the full resource name rather than the bare integer id, so the missing
		// view can be identified.
		val resourceName = view.resources.getResourceName(id)
		return NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After this, any binding!! access throws, so no callback may touch views once the view is
		// destroyed.
		binding = null
	}

	override fun onResume() {
		super.onResume()

		// Runs on every resume and passes true, unlike the button path, which passes false. Only a
		// success listener is attached here, so a failed query produces no reaction.
		val appUpdateInfo = updateInApp.appUpdateManager.appUpdateInfo
		appUpdateInfo.addOnSuccessListener { info ->
			updateInApp.gestisciInfoAggiornamento(info, true)
		}

		// apri l'App Translator nascosta
		val sovraffollaSchermata = {
			startActivity(Intent(requireContext(), ActivityTranslatorMain::class.java))
		}

		// Assigned again on each resume, which replaces any previous listener on the logo.
		binding!!.topAboutView.on7thTouchLogoListener = Runnable {
			sovraffollaSchermata()
		}

		// The app name gets the "free" suffix only when the app is not PRO.
		val appName = if (!isPremiumUser)
			"%s %s".format(getString(R.string.app_name), getString(R.string.free))
		else
			getString(R.string.app_name)
		// Recomputed on each resume, so a change in premium status shows after returning. A
		// non-premium user sees the app name and the free string joined by one space.
		binding!!.topAboutView.appName = appName
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// All five buttons share this fragment as their listener, and onClick tells them apart by
		// view id.
		binding!!.pulsante1.setOnClickListener(this)
		binding!!.pulsanteFacebook.setOnClickListener(this)
		binding!!.pulsanteCerca.setOnClickListener(this)
		binding!!.pulsanteCondividi.setOnClickListener(this)
		binding!!.pulsanteAggiornamento.setOnClickListener(this)
		// Without LinkMovementMethod the anchor would render as styled text, but tapping it would
		// do nothing.
		binding!!.textLicenza.movementMethod = LinkMovementMethod.getInstance()
		binding!!.textLicenza.text = HtmlCompat.fromHtml("<a href=\"https://www.appmaker.example/privacy-policy/\">Privacy Policy</a>", HtmlCompat.FROM_HTML_MODE_LEGACY)
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.pulsante1 -> {
				val rate = RateDialog(requireContext())
				// createDialog can return null, in which case nothing is shown.
				val dialog = rate.createDialog(true)
				dialog?.show()
			}
			R.id.pulsanteFacebook -> {
				// The positive and neutral buttons each open a different social page through
				// startException1Catching; the negative button only dismisses the dialog.
				val builder = AlertDialog.Builder(requireContext())
				builder.setMessage(R.string.segui_novita_messaggio)
				builder.setPositiveButton(R.string.facebook_page) { _, _ ->
					startException1Catching(IntentOpener.apriPaginaFacebook(requireContext()), requireContext())
				}
				builder.setNeutralButton(R.string.twitter_page) { _, _ ->
					startException1Catching(IntentOpener.apriPaginaTwitter(requireContext()), requireContext())
				}
				builder.setNegativeButton(android.R.string.cancel, null)
				builder.create().show()
			}
			R.id.pulsanteCerca -> {
				startActivity(Intent(context, ActivityTranslatorMain::class.java))
			}
			R.id.pulsanteCondividi -> {
				// RateApp is built with null and 0 for its last two arguments, and the share uses
				// the app's own package name.
				val rateApp = RateApp(requireContext(), null, 0)
				rateApp.condividi(rateApp.context.packageName)
			}
			R.id.pulsanteAggiornamento -> {
				// The button stays gone until the update helper restores it, so it cannot be
				// tapped again while a request is pending.
				binding!!.pulsanteAggiornamento.isGone = true
				binding!!.progressBar.isVisible = true
				val appUpdateInfo = updateInApp.appUpdateManager.appUpdateInfo
				// Passing false marks this as a user-started check, unlike the true used in
				// onResume. Failures go to the error handler here.
				appUpdateInfo.addOnSuccessListener { info ->
					updateInApp.gestisciInfoAggiornamento(info, false)
				}
				appUpdateInfo.addOnFailureListener { e ->
					updateInApp.gestisciErroreAggiornamento(e)
				}
			}
		}
	}
}
