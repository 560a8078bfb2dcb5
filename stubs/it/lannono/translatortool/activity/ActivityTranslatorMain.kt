package it.lannono.translatortool.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import it.Bratatix.calcoliinformatici.R

/**
 * Stand-in for the maker's separate translator tool (a library not shipped with these sources):
 * a plain screen telling that the tool is not part of this build.
 */
class ActivityTranslatorMain : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.tr_translator_tool)
        val pad = (24 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setText(R.string.tr_strumento_non_disponibile)
        })
    }
}
