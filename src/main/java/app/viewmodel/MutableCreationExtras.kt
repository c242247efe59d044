/*
 * Copies the entries of the given extras when constructed, then lets callers read and overwrite
 * values by key.
 */
package app.viewmodel

/** A [CreationExtras] whose values can be set. */
class MutableCreationExtras(
        initialExtras: CreationExtras =  Empty
) : CreationExtras() {

    init {
        this.map.putAll(initialExtras.map)
    }

    override operator fun get(key: Key<*>): Any? = this.map[key]

    operator fun <T : Any> set(key: Key<T>, t: Any?) {
        this.map[key] = t
    }
}
