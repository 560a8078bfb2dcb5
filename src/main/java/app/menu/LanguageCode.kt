/*
 * Holds one language's English name, native name and code as a setting row.
 */
package app.menu

import app.format.BaseSetting

class LanguageCode(
    val name: String,
    val nativeName: String,
    val code: String,
    isText: Boolean
) : BaseSetting(isText)
