/*
 * Declares a view for showing a count and a list of items.
 */
package list.page;

import com.selvotor.commonbase.mvp.BaseView;

import java.util.ArrayList;

public interface ListPageView extends BaseView {
    void showCount(int position, int index);

    void showItems(ArrayList position, int index);
}
