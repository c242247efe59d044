/*
 * Keeps one in-memory list loaded from a source supplied by a subclass and shares it with
 * ItemListCallback listeners. The listeners are held through weak references, so a
 * garbage-collected listener drops out. loadData uses the loaded and loading flags to choose
 * between starting a request, queuing the caller, triggering a first load or answering from the
 * cache. On success the subscription fills items, and notifyViews then hands the list to each
 * queued listener and empties the queue.
 */
package app.loader

import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.selvotor.commonbase.api.ApiErrorHandler
import com.uber.autodispose.ObservableSubscribeProxy
import java.lang.ref.WeakReference

abstract class CachedListLoader {
    /**
     * The same instance is handed to every callback, so listeners see later clears and additions
     * made by loadData or resetAndNotify.
     */
    val items: ArrayList<Any?> = ArrayList()
    internal val lock = Any()
    internal var loaded = false
    internal var loading = false
    internal val views: ArrayList<WeakReference<ItemListCallback?>> = ArrayList()

    /**
     * Must emit BaseGatewayResponse values, because loadData casts the result to that type before
     * subscribing.
     */
    abstract fun createSource(): ObservableSubscribeProxy<*>

    fun addView(cb: ItemListCallback?) {
        if (cb != null) {
            // Cleared references are pruned on each registration so dead entries do not pile up,
            // and a callback that is already present is not added twice.
            removeClearedViews()
            if (!containsView(cb)) {
                synchronized(lock) {
                    views.add(
                        WeakReference(
                            cb
                        )
                    )
                }
            }
        }
    }

    internal fun removeClearedViews() {
        // Live references are copied into a new list first, then swapped into views under the lock
        // in one step.
        val list = ArrayList<WeakReference<ItemListCallback?>>()
        for (value in views) {
            if (value.get() != null) {
                list.add(value)
            }
        }
        synchronized(lock) {
            views.clear()
            views.addAll(list)
        }
    }

    // Callbacks arriving while a request is running are queued and notified once it completes.
    fun loadData(refresh: Boolean, cb: ItemListCallback?) {
        if (refresh) {
            addView(cb)
            if (!loading) {
                loading = true
                // Because items are cleared before the request, callers that read items during the
                // load see an empty list.
                items.clear()
                val src: ObservableSubscribeProxy<BaseGatewayResponse<*>?>? =
                    createSource() as ObservableSubscribeProxy<BaseGatewayResponse<*>?>
                src!!.subscribe(
                    { response: BaseGatewayResponse<*>? ->
                        loaded = true
                        loading = false
                        if (response!!.isSuccess) {
                            // A null data payload adds nothing, and a failed response leaves items
                            // empty; either way the views are still notified with the current
                            // list.
                            items.addAll((response.data as ArrayList<Any?>?) ?: ArrayList())
                        }
                        notifyViews()
                    },
                    object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable?) {
                            // On error the queued callbacks are not notified and stay registered,
                            // so they hear about the next successful load instead.
                            loaded = false
                            loading = false
                        }
                    }
                )
            }
        } else if (loading) {
            addView(cb)
        } else if (!loaded) {
            // Example: a first non-refresh call, with loaded and loading both false, becomes a
            // refresh that registers cb and starts the request.
            loadData(true, cb)
        } else if (cb != null) {
            // Once loaded, the call is answered synchronously from the cache, with no request and
            // without registering cb.
            cb.onItemsLoaded(items)
        }
    }

    fun containsView(cb: ItemListCallback?): Boolean {
        // Compares each referent with equals, so a null cb matches any cleared reference.
        return views.any { it.get() == cb }
    }

    internal fun notifyViews() {
        // Every callback registered so far is dropped, so a callback must be added again to hear
        // about the next load.
        val snapshot = synchronized(lock) { ArrayList(views).also { views.clear() } }
        for (v in snapshot) {
            val callback = v.get()
            if (callback != null) {
                callback.onItemsLoaded(items)
            }
        }
    }

    fun resetAndNotify(cb: ItemListCallback?) {
        // Clears the shared list without resetting loaded, so later non-refresh loadData calls
        // return the empty list rather than reloading.
        items.clear()
        cb?.onItemsLoaded(items)
    }
}
