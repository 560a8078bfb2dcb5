package app.data

/**
 * How a backup archive is made: mode 0 is a complete backup, any other mode an incomplete one.
 */
class ExportOptions(@JvmField val mode: Int)
