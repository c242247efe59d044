/*
 * Declares what a record list screen can show or hide: loading and empty states, title and
 * subtitle, sort and filter options, contracts, and full or paged records.
 */
package app.orders;

import com.selvotor.commonbase.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface RecordListView extends BaseView {
    void hideEmptyView();

    void hideRecordLoading();

    void showEmptyMessage(String emptyMessage);

    void showFilterOptions(ArrayList dataSource);

    void showRecordLoading();

    void showContracts(List contracts, int page);

    void showPagedRecords(ArrayList records, int page);

    void showRecords(ArrayList records);

    void showSortOptions(ArrayList sortOptions);

    void showSubtitle(String description);

    void showTitle(String title);
}
