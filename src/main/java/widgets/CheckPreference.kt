package widgets

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.widgets.CheckablePreference
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni

/**
 * A settings row with a switch; its state is stored as a Boolean under [key].
 */
class CheckPreference(context: ActivityImpostazioni, title: Int, key: String) :
    CheckablePreference(context, key, context.getString(title)) {

    private val switch = SwitchCompat(context).apply {
        isFocusable = false
    }

    init {
        widgetFrame.addView(switch)
        // A tap on the row toggles the switch, as a tap on the switch itself does.
        setOnClickListener { switch.performClick() }
    }

    override fun getCompoundButton(): CompoundButton = switch
}
