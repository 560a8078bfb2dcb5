package it.lannono.androidutils.exceptions

/**
 * Thrown when a required input is empty. Pages catch it and call showMissingParamsError().
 */
class NessunParametroException : RuntimeException()
