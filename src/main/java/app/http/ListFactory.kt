/*
 * Produces a new, empty ArrayList on every invocation; both shared instances, and any kind value,
 * yield the same kind of list.
 */
package app.http

public class ListFactory(public val kind: Int) : () -> MutableList<Any?> {

    override fun invoke(): MutableList<Any?> = when (kind) {
        0 -> ArrayList()
        else -> ArrayList()
    }

    public companion object {
        @JvmField
        public val LIST_FACTORY: ListFactory = ListFactory(0)

        @JvmField
        public val MUTABLE_LIST_FACTORY: ListFactory = ListFactory(1)
    }
}
