/*
 * Checks a typed password and shows an estimated entropy, its length and which character classes
 * it contains, then exports the same results to a PDF. calculatePasswordStrength is the single
 * calculation path, run from the button and from isReadyForExport. It writes its results into
 * views and passwordLength, and pdfDocument reads them back from there. A NessunParametroException
 * while reading the field hides the results and reports failure instead. The binding exists only
 * between onCreateView and onDestroyView, and every member that dereferences it relies on that
 * window.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import pdf.blocks.PdfTable
import app.dispatch2.ColumnWidths

import app.dispatch2.Dispatcher2

import pdf.PdfExporter

import animation.ResultAnimator

import app.util.PasswordStrength
import app.calc.color.PasswordCharType

import app.utils.formattedFragmentString
import app.utils.hideKeyboard
import app.utils.readText

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcoliinformatici.ui.view.RobustezzaPasswordView
import it.lannono.androidutils.exceptions.NessunParametroException

import it.Bratatix.calcoliinformatici.databinding.FragmentRobustezzaPasswordBinding

import guide.Guide
import guide.GuideItem
import guide.GuideSection

class FragmentRobustezzaPassword : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! accesses throughout assume
     * the view is alive.
     */
    var binding: FragmentRobustezzaPasswordBinding? = null

    /**
     * Created and prepared in onViewCreated; it shows or hides the result panel.
     */
    lateinit var animationRisultati: ResultAnimator

    /**
     * Length of the last password measured successfully, reset to 0 after a failed read; the PDF
     * reports this value rather than re-reading the field.
     */
    var passwordLength = 0

    /**
     * Table values come straight from the views, so the report reflects the last calculation;
     * reading isReadyForExport reruns that calculation.
     */
    override val pdfDocument: PdfDocument? get() {
        val context = requireContext()
        val pdfExporter = PdfExporter(context)
        pdfExporter.addTitle(element.titleResId)


        pdfExporter.addElement(

            PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {

                addRow(
                    binding!!.passwordTextview,
                    binding!!.passwordEdittext
                )
            },
            30
        )

        pdfExporter.addResultSection(

            PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {

                // The strength row uses the text rendered by the strength view, and the length row
                // uses passwordLength.
                addRow(
                    getString(R.string.verifica_robustezza_password),
                    binding!!.robustezzaView.binding.robustezzaTextview.text
                )

                addRow(
                    formattedFragmentString(this@FragmentRobustezzaPassword, R.string.lunghezza),
                    passwordLength.toString()
                )

                addResultRow(binding!!.caratteriMinuscoliTextview, binding!!.caratteriMinuscoliImageview)
                addResultRow(binding!!.caratteriMaiuscoliTextview, binding!!.caratteriMaiuscoliImageview)
                addResultRow(binding!!.numeriTextview, binding!!.numeriImageview)
                addResultRow(binding!!.simboliTextview, binding!!.simboliImageview)
            }
        )

        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    /**
     * Turns a class indicator into yes or no: VISIBLE gives R.string.yes, while INVISIBLE or GONE
     * gives R.string.no. The result depends on calculatePasswordStrength having set the
     * visibility.
     */
    fun PdfTable.addResultRow(leftTextView: TextView, imageView: ImageView) {
        val value =
            if (imageView.visibility == View.VISIBLE) R.string.yes
            else R.string.no

        addRow(
            leftTextView.text,
            getString(value)
        )
    }


    /**
     * Reading this property recalculates, so it also hides the keyboard and requests an
     * interstitial ad; it is false when the password could not be read.
     */
    override val isReadyForExport: Boolean get() = calculatePasswordStrength()

    /**
     * Help content has two description resources and one parameter, the password to check.
     */
    override val calculationSpec: Guide? get() = Guide().apply {

        description = GuideSection().apply {

            resIds = intArrayOf(
                R.string.guida_robustezza_password,
                R.string.guida_consigli_password,
            )
        }

        parameters = listOf(
            GuideItem(

                R.string.password,
                intArrayOf(R.string.guida_password_da_verificare)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Children are looked up one by one; a missing ID throws a NullPointerException naming the
        // resource, and the root must be a ScrollView.
        val rootView = inflater.inflate(R.layout.fragment_robustezza_password, container, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val maiuscoleImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.caratteri_maiuscoli_imageview)
            ?: throw missingView(R.id.caratteri_maiuscoli_imageview)
        val maiuscoleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.caratteri_maiuscoli_textview)
            ?: throw missingView(R.id.caratteri_maiuscoli_textview)
        val minuscoleImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.caratteri_minuscoli_imageview)
            ?: throw missingView(R.id.caratteri_minuscoli_imageview)
        val minuscoleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.caratteri_minuscoli_textview)
            ?: throw missingView(R.id.caratteri_minuscoli_textview)
        val generaButton = ViewBindings.findChildViewById<Button>(rootView, R.id.genera_button)
            ?: throw missingView(R.id.genera_button)
        val numeriImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.numeri_imageview)
            ?: throw missingView(R.id.numeri_imageview)
        val numeriTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.numeri_textview)
            ?: throw missingView(R.id.numeri_textview)
        val passwordEditText = ViewBindings.findChildViewById<EditText>(rootView, R.id.password_edittext)
            ?: throw missingView(R.id.password_edittext)
        val passwordTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.password_textview)
            ?: throw missingView(R.id.password_textview)
        val risultatiView = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.risultati_view)
            ?: throw missingView(R.id.risultati_view)
        val recommendationTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.risultato_textview)
            ?: throw missingView(R.id.risultato_textview)
        val robustezzaView = ViewBindings.findChildViewById<RobustezzaPasswordView>(rootView, R.id.robustezza_view)
            ?: throw missingView(R.id.robustezza_view)
        val scrollView = rootView as ScrollView
        val simboliImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.simboli_imageview)
            ?: throw missingView(R.id.simboli_imageview)
        val simboliTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.simboli_textview)
            ?: throw missingView(R.id.simboli_textview)

        // The ScrollView is passed twice, as the root and as the scroll target later handed to
        // animationRisultati.show; arguments must follow the constructor's parameter order.
        binding = FragmentRobustezzaPasswordBinding(
            scrollView,
            maiuscoleImageView,
            maiuscoleTextView,
            minuscoleImageView,
            minuscoleTextView,
            generaButton,
            numeriImageView,
            numeriTextView,
            passwordEditText,
            passwordTextView,
            risultatiView,
            recommendationTextView,
            robustezzaView,
            scrollView,
            simboliImageView,
            simboliTextView
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animator is prepared before any result exists, and the strength view stays GONE
        // until the first successful calculation.
        animationRisultati = ResultAnimator(binding!!.risultatiView)
        animationRisultati.prepare()

        binding!!.robustezzaView.visibility = View.GONE
        binding!!.generaButton.setOnClickListener {
            calculatePasswordStrength()
        }

        applyRootInsets(binding!!.root)

    }

    /**
     * Returns true after filling every result view, and false when readText throws
     * NessunParametroException. For "abc12" it sets passwordLength to 5 and writes the length
     * label followed by 5. It shows the lowercase and number indicators and makes the uppercase
     * and symbol ones INVISIBLE rather than GONE, so the layout keeps their space.
     */
    fun calculatePasswordStrength(): Boolean {
        hideKeyboard()
        showInterstitialAd()

        return try {
            val password = binding!!.passwordEdittext.readText()
            val strength = PasswordStrength(password)

            // The entropy estimate is handed to the custom view, and the PDF later reads its
            // robustezzaTextview text back.
            binding!!.robustezzaView.value = strength.estimateEntropy()
            passwordLength = password.length
            binding!!.risultatoTextview.text = String.format("%s %d", getString(R.string.lunghezza), passwordLength)

            binding!!.caratteriMinuscoliImageview.visibility =
                if (strength.containsAny(PasswordCharType.CARATTERI_MINUSCOLI)) View.VISIBLE
                else View.INVISIBLE

            binding!!.caratteriMaiuscoliImageview.visibility =
                if (strength.containsAny(PasswordCharType.CARATTERI_MAIUSCOLI)) View.VISIBLE
                else View.INVISIBLE

            binding!!.numeriImageview.visibility =
                if (strength.containsAny(PasswordCharType.NUMERI)) View.VISIBLE
                else View.INVISIBLE

            // Symbols are checked with hasSymbols rather than containsAny with a character type.
            binding!!.simboliImageview.visibility =
                if (strength.hasSymbols()) View.VISIBLE
                else View.INVISIBLE

            binding!!.robustezzaView.visibility = View.VISIBLE
            // Results appear only after every indicator is set, and the ScrollView is passed to
            // the animation.
            animationRisultati.show(binding!!.scrollView)
            true
        } catch (e: NessunParametroException) {
            // On failure the length is reset and the strength view and result panel are hidden, so
            // passwordLength no longer holds the previous password's length.
            showMissingParamsError()
            passwordLength = 0
            binding!!.robustezzaView.visibility = View.GONE
            animationRisultati.hide()
            false
        }
    }
}
