package app.ui.list

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.vertexai.type.content
import com.google.firebase.vertexai.vertexAI

/**
 * One conversation with the assistant model (Firebase Vertex AI): [prompt] is the system
 * instruction, and the chat keeps the earlier turns.
 */
class ChatRequest(val activity: Activity, val prompt: String) {

    private val chat = Firebase.vertexAI
        .generativeModel(MODEL_NAME, systemInstruction = content { text(prompt) })
        .startChat()

    /** Sends [message] and returns the reply text (empty when the model gives none). */
    suspend fun process(message: String?): String {
        val response = chat.sendMessage(message ?: "")
        return response.text ?: ""
    }

    companion object {
        const val MODEL_NAME = "gemini-2.0-flash"
    }
}
