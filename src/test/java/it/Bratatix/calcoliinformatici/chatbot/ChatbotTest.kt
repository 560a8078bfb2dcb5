/*
 * Drives the chat screen under Robolectric, reaching it as a user does through the main screen's
 * menu, then typing into the input, pressing send and reading back the rows the list lays out.
 * Each step that posts to the main looper is followed by idling it, so the assertions see the
 * settled screen. The tests cover a reply following a question, blank input being ignored, the
 * prompt in the model request, link markup turning into URL spans, and the conversation surviving
 * recreation.
 */
package it.Bratatix.calcoliinformatici.chatbot

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.vertexai.Chat
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The assistant's chat, opened from the main screen's menu. */
@RunWith(RobolectricTestRunner::class)
class ChatbotTest {

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun openChat(): ActivityController<ActivityChatbot> {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        idle()
        // Clears earlier launches so that nextStartedActivity returns the activity the menu click
        // starts, not one queued while the main screen was being set up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        shadowOf(main).clickMenuItem(R.id.chatbot)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityChatbot::class.java.name, intent.component!!.className)
        // The chat is built from the same intent the menu produced, so the screen receives
        // whatever that intent carries.
        return Robolectric.buildActivity(ActivityChatbot::class.java, intent).setup().also { idle() }
    }

    private fun ActivityChatbot.send(text: String) {
        chatState.binding.messageInput.setText(text)
        chatState.binding.inviaButton.performClick()
        idle()
    }

    /** The texts the list shows, laid out on a phone-sized screen. */
    private fun ActivityChatbot.rows(): List<CharSequence> {
        val list: RecyclerView = chatState.binding.recyclerView
        // A RecyclerView creates child rows only after measure and layout. Without these two calls
        // childCount stays 0 and the list would look empty. The 4000 px height leaves room for the
        // few rows these tests add.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.messaggio_textview).text }
    }

    @Test fun typedQuestionShowsWithTheStandInsAnswer() {
        val chat = openChat().get()
        chat.send("How do I restore my licence?")
        assertEquals(listOf("How do I restore my licence?", Chat.NO_MODEL_NOTICE), chat.rows().map { it.toString() })
        assertEquals(View.GONE, chat.chatState.binding.emptyView.visibility)
        assertTrue(chat.chatState.binding.inviaButton.isEnabled)
        assertTrue(chat.chatState.binding.messageInput.text.isEmpty())
    }

    @Test fun emptyMessageIsNotSent() {
        val chat = openChat().get()
        chat.send("   ")
        // A message made only of spaces adds no item, so the empty view stays visible.
        assertEquals(0, chat.chatState.adapter!!.itemCount)
        assertEquals(View.VISIBLE, chat.chatState.binding.emptyView.visibility)
    }

    @Test fun promptListsCalculatorsAndLanguagesAndTheChatSurvivesRotationWithItsLinks() {
        val controller = openChat()
        val first = controller.get()
        val prompt = first.chatState.request!!.prompt
        // The catalogue's names, in order, after the app name; then the translation languages.
        val names = first.getString(R.string.byte_conversion) + ", " + first.getString(R.string.conversione_base)
        assertTrue(prompt.contains("app " + first.getString(R.string.app_name) + ": " + names))
        assertTrue(Regex("translated \\(localized\\) into these languages: [a-zA-Z_]+(, [a-zA-Z_]+)+\\.").containsMatchIn(prompt))

        first.send("See [url]www.example.com[/url] or [email]info@example.com[/email]")
        controller.recreate()
        idle()
        val chat = controller.get()
        val rows = chat.rows()
        assertEquals(2, rows.size)
        assertEquals("See www.example.com or info@example.com", rows[0].toString())
        val links = (rows[0] as Spanned).getSpans(0, rows[0].length, URLSpan::class.java).map { it.url }
        assertEquals(listOf("https://www.example.com", "mailto:info@example.com"), links)
        // The recreated screen still answers.
        chat.send("Thanks")
        // Two rows came through recreation, and the new question plus its reply bring the count to
        // 4.
        assertEquals(4, chat.chatState.adapter!!.itemCount)
    }
}
