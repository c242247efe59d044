package app.loader

/** Told by CachedListLoader when its list has loaded (with the cached items). */
interface ItemListCallback {
    fun onItemsLoaded(list: ArrayList<*>)
}
