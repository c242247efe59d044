package view.poolingcontainer

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/**
 * Tag key under which a view stores its [ListenerHolder].
 */
@SuppressLint("TagKey")
private val poolingContainerListenerHolderTag =
    R.id.pooling_container_listener_holder_tag

/**
 * Tag key under which a view stores whether it is a pooling container.
 */
@SuppressLint("TagKey")
private val isPoolingContainerTag =
    R.id.is_pooling_container_tag

/**
 * Add a listener that is notified when this view is released.
 *
 * @see [removePoolingContainerListener]
 */
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder().addListener(listener)
}

/**
 * Remove a listener that was added with [addPoolingContainerListener].
 *
 * @see [addPoolingContainerListener]
 */
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    // Even a removal creates and attaches a holder if the view had none.
    getOrCreateListenerHolder().removeListener(listener)
}

/**
 * Marks whether or not this view is a pooling container.
 *
 * @see [isPoolingContainerTag]
 */
fun View.setPoolingContainer(isPoolingContainer: Boolean) {
    // Stored as a boxed Boolean. Setting false and never setting it both read back as false.
    setTag(isPoolingContainerTag, isPoolingContainer)
}


/**
 * Notifies the listeners of all [View]s in this subtree, including this view, that they've
 * been released.
 */
fun View.releaseTree() {
    // allViews includes this view as well as every descendant. Views without a holder get an empty
    // one attached.
    allViews.forEach { view ->
        view.getOrCreateListenerHolder().notifyRelease()
    }
}

/**
 * Notifies the listeners of all direct children of this [ViewGroup] that they've been released.
 */
fun ViewGroup.releaseChildren() {
    // Only direct children are notified, not deeper descendants.
    children.forEach { view ->
        view.getOrCreateListenerHolder().notifyRelease()
    }
}

/** Find or create the [ListenerHolder] registered with this view. */
private fun View.getOrCreateListenerHolder(): ListenerHolder =
    getTag(poolingContainerListenerHolderTag) as ListenerHolder?
        ?: ListenerHolder().also { listenerHolder ->
            setTag(poolingContainerListenerHolderTag, listenerHolder)
        }


/**
 * Returns whether this view is marked as a pooling container; false if it was never marked.
 *
 * @see [isPoolingContainerTag]
 */
fun View.isPoolingContainer(): Boolean {
    // The safe cast gives false for an absent tag or one that is not a Boolean.
    return getTag(isPoolingContainerTag) as? Boolean ?: false
}

/**
 * Walks all of the ancestors of this [View] and returns whether any of them is a pooling container.
 *
 * @see [isPoolingContainerTag]
 */
fun View.hasPoolingContainerParent(): Boolean {
    // A parent may be a ViewParent that is not a View, hence the type check. This view itself is
    // not counted.
    return ancestors.any { parent -> parent is View && parent.isPoolingContainer() }
}
