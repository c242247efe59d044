package app.viewmodel

/**
 * Information available to [ViewModelProvider.Factory.create] to create a new ViewModel.
 */
abstract class CreationExtras {

    /**
     * Backing store for subclasses; MutableCreationExtras copies it from the instance it wraps.
     */
    val map : MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the value for the given [key] or null if the key is unknown.
     *
     * @param [key] The [Key] whose value should be returned
     * @return the value for the given [key] or null if the key is unknown
     */
    abstract operator fun get(key: Key<*>) : Any?

    /** Key for values stored in the [CreationExtras]. */
    interface Key<@Suppress("unused") T>

    /** An empty [CreationExtras] with no values. */
    object Empty : CreationExtras(){
        // Always null, whatever the map holds.
        override fun get(key: Key<*>): Any? {
            return null
        }
    }
}
