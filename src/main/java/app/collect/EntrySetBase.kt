/*
 * Routes the set's remove and contains through subclass entry hooks, so any argument that is not a
 * Map.Entry, null included, simply returns false.
 */
package app.collect

abstract class EntrySetBase : AbstractMutableSet<Any?>() {

    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    abstract fun matchesEntry(entry: Map.Entry<*, *>): Boolean

    fun containsEntry(element: Map.Entry<*, *>): Boolean = matchesEntry(element)

    final override fun remove(element: Any?): Boolean {
        return if (element is Map.Entry<*, *>) removeEntry(element) else false
    }

    final override fun contains(element: Any?): Boolean {
        return if (element is Map.Entry<*, *>) containsEntry(element) else false
    }
}
