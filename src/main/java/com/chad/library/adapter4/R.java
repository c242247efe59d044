package com.chad.library.adapter4;

public final class R {
  private R() {
  }

  public static final class id {
    public static int BaseQuickAdapter_databinding_support = 2131361796;
    public static int BaseQuickAdapter_dragging_support = 2131361797;
    public static int BaseQuickAdapter_empty_view = 2131361798;
    public static int BaseQuickAdapter_key_multi = 2131361799;
    public static int BaseQuickAdapter_swiping_support = 2131361800;
    public static int BaseQuickAdapter_viewholder_support = 2131361801;
    public static int load_more_load_complete_view = 2131363666;
    public static int load_more_load_end_view = 2131363667;
    public static int load_more_load_fail_view = 2131363668;
    public static int load_more_loading_view = 2131363669;
    public static int loading_progress = 2131363672;
    public static int loading_text = 2131363673;

    private id() {
    }
  }

  public static final class layout {
    public static int brvah_leading_load_more = 2131558676;
    public static int brvah_trailing_load_more = 2131558678;

    private layout() {
    }
  }

  public static final class string {
    public static int brvah_load_complete = 2131951847;
    public static int brvah_load_end = 2131951848;
    public static int brvah_load_failed = 2131951849;
    public static int brvah_loading = 2131951850;

    private string() {
    }
  }
}
