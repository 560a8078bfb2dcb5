package app.prompt

import android.content.Context

/**
 * Builds the assistant's system prompt out of sections, separated by a blank line.
 */
class PromptBuilder(val context: Context) {
    private val sections = ArrayList<String>()

    fun add(section: String) {
        if (section.isNotBlank()) sections.add(section)
    }

    override fun toString(): String = sections.joinToString("\n\n")
}
