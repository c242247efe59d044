/*
 * Binds the views of the amount-detail layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate variants inflate R.layout.widget_s2g_amount_detail and hand the
 * new root to bind. bind finds ten children by id, casts the root to LinearLayoutCompat and passes
 * everything to the private constructor. bind can also be called on its own for a view that was
 * inflated elsewhere. The constructor is only reached from bind, so once an instance exists every
 * public field holds a view that was found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gAmountDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat foldingPanel;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayoutCompat pinnedPanel;

  @NonNull
  public final TableLayout pinnedTable;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat titlePanel;

  private WidgetS2gAmountDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView arrow, @NonNull View divider,
      @NonNull LinearLayoutCompat foldingPanel, @NonNull AppCompatTextView hint,
      @NonNull LinearLayoutCompat pinnedPanel, @NonNull TableLayout pinnedTable,
      @NonNull TableLayout table, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat titlePanel) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.divider = divider;
    this.foldingPanel = foldingPanel;
    this.hint = hint;
    this.pinnedPanel = pinnedPanel;
    this.pinnedTable = pinnedTable;
    this.table = table;
    this.title = title;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent only supplies layout params. Adding the view by hand below keeps root
    // pointing at the view the binding needs.
    View root = inflater.inflate(R.layout.widget_s2g_amount_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gAmountDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block only finishes normally by returning. Each failed lookup breaks out with
    // id still set to the view that failed; for example, a missing arrow leaves id equal to
    // R.id.arrow.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.folding_panel;
      LinearLayoutCompat foldingPanel = ViewBindings.findChildViewById(rootView, id);
      if (foldingPanel == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.pinnedPanel;
      LinearLayoutCompat pinnedPanel = ViewBindings.findChildViewById(rootView, id);
      if (pinnedPanel == null) {
        break missingId;
      }

      id = R.id.pinnedTable;
      TableLayout pinnedTable = ViewBindings.findChildViewById(rootView, id);
      if (pinnedTable == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_panel;
      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException, and it does so only after all ten children have been found.
      return new WidgetS2gAmountDetailBinding((LinearLayoutCompat) rootView, amount, arrow, divider,
          foldingPanel, hint, pinnedPanel, pinnedTable, table, title, titlePanel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads by
    // name; a missing arrow gives a message ending in id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
