package view.poolingcontainer

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Holds the [PoolingContainerListener]s of a view and notifies them on release.
 */
internal class ListenerHolder {

    /** Listeners registered with this view. */
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun notifyRelease() {
        // With no listeners the range 0..-1 is empty and nothing runs.
        for (index in (0..listeners.lastIndex).reversed()) {
            // Notified from the last added listener to the first
            listeners.elementAt(index).onRelease()
        }
    }

}
