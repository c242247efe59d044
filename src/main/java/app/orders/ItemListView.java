/*
 * Declares the display callbacks for an item list screen. Most calls are keyed by an order search
 * filter, and one shows a toast.
 */
package app.orders;

import com.selvotor.commonbase.mvp.LifecycleListener;

import app.order.filter.OrderSearchFilter;

public interface ItemListView extends LifecycleListener {
    /**
     * The count is boxed, so null can arrive here.
     */
    void showBadgeCount(Integer unreadCount, int key);

    void showDetailItem(OrderSearchFilter filter, int position, int data);

    void showItemPreview(OrderSearchFilter filter, int orderId, int position);

    void showItemStatus(OrderSearchFilter filter, int alertCode, int position);

    void showItemWithMessage(OrderSearchFilter filter, String message, int key);

    void showToastMessage(String message, int length);
}
