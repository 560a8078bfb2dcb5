/*
 * Exception that carries the rejected input, exposed as a Java field.
 */
package it.Bratatix.calcoliinformatici.calcoli

import java.io.Serializable

class BinaryNumberException(invalidParameter: Serializable) : Exception() {
    @JvmField
    val invalidParameter: Any = invalidParameter
}
