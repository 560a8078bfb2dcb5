/*
 * Calling it returns the simple class name of its receiver, and computeReflected returns the
 * object itself.
 */
package app.util

import kotlin.jvm.internal.t_2

class SimpleNameFunction(
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : t_2(receiver, owner, name, signature, flags), Function0<Any?> {

    override fun computeReflected() = this

    override fun invoke(): Any? {
        return receiver.javaClass.simpleName
    }

}
