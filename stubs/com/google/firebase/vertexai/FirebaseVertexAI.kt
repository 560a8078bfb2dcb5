// Stand-in (stubs/) for Firebase Vertex AI, the chatbot's model. No model is reachable from this
// build, so every answer is a notice saying so.
package com.google.firebase.vertexai

import com.google.firebase.Firebase
import com.google.firebase.vertexai.type.Content

class FirebaseVertexAI internal constructor() {
    fun generativeModel(modelName: String, systemInstruction: Content? = null): GenerativeModel =
        GenerativeModel(modelName, systemInstruction)

    companion object {
        internal val instance: FirebaseVertexAI by lazy { FirebaseVertexAI() }
    }
}

val Firebase.vertexAI: FirebaseVertexAI
    get() = FirebaseVertexAI.instance

/** A model by name, with its system instruction; chats with it get the no-model notice. */
class GenerativeModel internal constructor(val modelName: String, val systemInstruction: Content?) {
    fun startChat(): Chat = Chat()
}
