/*
 * Normalises numeric text and splits it into an integer part (key) and a fraction (value), so "
 * -1,50" gives "-1" and "50".
 */
package app.format

object NumberParser {

    fun parse(input: String?): LocalizedLabel? {
        if (input == null)
            return null
        var cleaned = input.trim()
            .replace(",", ".")
            .replace(" ", "")
            .replace("_", "")
        if (cleaned.startsWith("."))
            // This turns ".5" into "0.5".
            cleaned = cleaned.replace(".", "0.")
        if (cleaned == "-")
            cleaned = "0"
        val result = LocalizedLabel().also {

            it.key = ""
            it.value = ""
            it.name = cleaned
        }
        if (cleaned.contains(".")) {
            val split = cleaned.split(".")
            result.key = split[0]
            result.value = split[1]
        }
        else
            result.key = cleaned
        // A fraction of exactly "0" is dropped, so "3.0" splits into "3" and "".
        if (result.value == "0")
            result.value = ""
        return result
    }

}
