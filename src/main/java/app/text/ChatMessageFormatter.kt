package app.text

import android.content.Context
import app.res.getLocalizedString
import java.util.Locale
import tabs.CalculatorElement

/**
 * Name of a calculation as the assistant's prompt lists it (in English, like the prompt).
 */
class ChatMessageFormatter(val context: Context) : (CalculatorElement) -> CharSequence {
    override fun invoke(element: CalculatorElement): CharSequence =
        context.getLocalizedString(element.nameResId, Locale.ENGLISH)
}
