package it.lannono.translatortool.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.TranslationEntry

/**
 * Stand-in for the translator tool's "translate" screen (not part of this build): it shows the
 * entries of [stringsData] one at a time; "go to position" (ActionClickListener) moves
 * [currentIndex].
 */
class ActivityTranslatorTraduci : AppCompatActivity() {

    /** The strings being translated. */
    class StringsData(val items: List<TranslationEntry>)

    var stringsData: StringsData? = null

    var currentIndex = 0

    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textView = TextView(this)
        setContentView(textView)
        if (stringsData?.items?.isNotEmpty() == true) showItem(currentIndex)
    }

    fun showItem(index: Int) {
        val item = stringsData?.items?.getOrNull(index) ?: return
        textView.text = listOfNotNull(item.chiave, item.valore, item.traduzione).joinToString("\n")
    }
}
