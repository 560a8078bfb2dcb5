package it.lannono.androidutils.exceptions

/**
 * Thrown when an input holds a value that can't be used. GeneralFragment.showInvalidParamError
 * builds the message from these fields: custom message, then message resource, then the invalid
 * value with the optional field label.
 */
class ParametroNonValidoException : RuntimeException {
    /** String resource naming the field, 0 when none. */
    val labelResId: Int

    /** String resource of a ready message, 0 when none. */
    val messageResId: Int

    val customMessage: String?

    val invalidValue: Any?

    constructor(messageResId: Int) : super() {
        this.labelResId = 0
        this.messageResId = messageResId
        this.customMessage = null
        this.invalidValue = null
    }

    constructor(invalidValue: Any?) : super() {
        this.labelResId = 0
        this.messageResId = 0
        this.customMessage = null
        this.invalidValue = invalidValue
    }

    constructor(invalidValue: Any?, labelResId: Int) : super() {
        this.labelResId = labelResId
        this.messageResId = 0
        this.customMessage = null
        this.invalidValue = invalidValue
    }

    override val message: String?
        get() = customMessage ?: invalidValue?.toString()
}
