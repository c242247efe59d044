package app.rental.ui

object HomeView {

    /** True for a null or empty list. */
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
}
