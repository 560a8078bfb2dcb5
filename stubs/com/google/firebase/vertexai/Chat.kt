// Stand-in (stubs/) for a Vertex AI chat session: every message is answered with a notice that no
// model is reachable here.
package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.GenerateContentResponse

class Chat internal constructor() {
    suspend fun sendMessage(prompt: String): GenerateContentResponse = GenerateContentResponse(NO_MODEL_NOTICE)

    companion object {
        const val NO_MODEL_NOTICE = "No AI model is reachable here, so this question can't be answered."
    }
}
