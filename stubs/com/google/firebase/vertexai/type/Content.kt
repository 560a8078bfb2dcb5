// Stand-in (stubs/) for the Vertex AI content model: text parts built with `content { text(..) }`,
// and the response text.
package com.google.firebase.vertexai.type

class Content(val parts: List<String>) {
    class Builder {
        internal val parts: MutableList<String> = mutableListOf()

        fun text(text: String) {
            parts.add(text)
        }
    }
}

fun content(init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.init()
    return Content(builder.parts.toList())
}

class GenerateContentResponse(val text: String?)
