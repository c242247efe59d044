/*
 * Declares a view that shows a list and a titled message.
 */
package app.s2g;

import com.selvotor.commonbase.mvp.BaseView;

import java.util.ArrayList;

public interface FilterListView extends BaseView {
    void showList(ArrayList dataSource);

    void showMessage(String title);
}
