/*
 * Callbacks for a page view that lists items, shows an empty state or hides loading.
 */
package app.coupon5;

import com.selvotor.commonbase.mvp.PageView;

import java.util.ArrayList;

public interface ItemListView extends PageView {
    void showEmptyState();
    void hideLoading2();
    void showItems(ArrayList items);
}
