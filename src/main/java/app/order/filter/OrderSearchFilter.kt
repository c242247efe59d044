/*
 * Holds one filter option: the label used for display and selection matching, a value and a status
 * list.
 */
package app.order.filter

data class OrderSearchFilter(val text: String, val value: String, val statusArray: List<*>) {

    companion object {

    }

    override fun toString(): String {
        return "MyOrderSearchFilterData(text=$text, value=$value, statusArray=$statusArray)"
    }


}
