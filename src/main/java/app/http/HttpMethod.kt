/*
 * Wraps an HTTP method name as a value: equality compares the string, so HttpMethod("GET") equals
 * GET, and the companion holds the common methods.
 */
package app.http

public data class HttpMethod(
    public val value: String
) {
    public companion object {
        public val GET: HttpMethod = HttpMethod("GET")
        public val POST: HttpMethod = HttpMethod("POST")
        public val PUT: HttpMethod = HttpMethod("PUT")
        public val PATCH: HttpMethod = HttpMethod("PATCH")
        public val DELETE: HttpMethod = HttpMethod("DELETE")
        public val HEAD: HttpMethod = HttpMethod("HEAD")
        /**
         * OPTIONS exists only in this list.
         */
        public val DefaultMethods: List<HttpMethod> = listOf(
                GET, POST, PUT, PATCH, DELETE, HEAD, HttpMethod("OPTIONS")
        )
    }
}
