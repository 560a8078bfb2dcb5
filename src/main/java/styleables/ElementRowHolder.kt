package styleables

import it.Bratatix.calcoliinformatici.R

/**
 * Attribute arrays of the custom views (the generated R.styleable arrays).
 */
object ElementRowHolder {
    @JvmField
    val emptyViewAttrs: IntArray = R.styleable.EmptyView

    @JvmField
    val separatoreSfumatoAttrs: IntArray = R.styleable.SeparatoreSfumato

    @JvmField
    val topAboutViewAttrs: IntArray = R.styleable.TopAboutView
}
