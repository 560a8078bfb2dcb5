/*
 * Holds a URL whose parts are cut from the raw url text on first access and then cached. Only url
 * counts for equals, hashCode and toString, so instances with the same text are equal whatever
 * their other fields hold.
 */
package app.http

public class HttpUrl(
    public val protocol: URLProtocol,
    public val host: String,
    port: Int,
    public val pathSegments: ArrayList<String>,
    parameters: Parameters,
    fragment: String,
    public val username: String,
    public val password: String,
    public val url: String
) {
    /**
     * Port number is always between 0 and 65535 inclusive, or 0 if not specified.
     */
    public val port: Int = if (port in 0..65535 || port == 0) port else throw IllegalArgumentException("port must be between 0 and 65535, or 0 if not set")

    public val encodedPath: String by lazy {
        val rest = url.substringAfter("://")
        val pathStart = rest.indexOf('/')
        if (pathStart == -1) "" else rest.substring(pathStart).substringBefore('#').substringBefore('?')
    }

    /**
     * Text between the first '?' and the following '#', "x=1" in that example; no '?' gives "".
     */
    public val encodedQuery: String by lazy {
        url.substringAfter('?', "").substringBefore('#')
    }

    public val encodedPathAndQuery: String by lazy {
        val rest = url.substringAfter("://")
        val pathStart = rest.indexOf('/')
        if (pathStart == -1) "" else rest.substring(pathStart).substringBefore('#')
    }

    /**
     * In the same example the authority is "u:p@h:80", so the user is "u" and the password "p".
     */
    public val encodedUser: String by lazy {
        // User info exists only when '@' appears in the authority. Without it, both user and password
        // are "".
        authority().substringBefore('@', "").substringBefore(':')
    }

    public val encodedPassword: String by lazy {
        authority().substringBefore('@', "").substringAfter(':', "")
    }

    private fun authority(): String =
        url.substringAfter("://").substringBefore('/').substringBefore('?').substringBefore('#')

    public val encodedFragment: String by lazy {
        url.substringAfter('#', "")
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other != null && other.javaClass == javaClass && url == (other as HttpUrl).url)

    override fun hashCode(): Int = url.hashCode()
    override fun toString(): String = url
}
