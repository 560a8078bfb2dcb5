package app.format

/**
 * Base of the rows of the reference lists. enabled marks a header row (drawn as a header and
 * left out of search results).
 */
open class BaseSetting(val enabled: Boolean)
