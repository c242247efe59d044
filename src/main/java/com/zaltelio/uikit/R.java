package com.zaltelio.uikit;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int av_padding_top = 2130968666;
    public static int av_tabIconNormal = 2130968667;
    public static int av_tabIconSelected = 2130968668;
    public static int av_tabText = 2130968669;
    public static int av_tabTextSize = 2130968670;
    public static int av_textColorNormal = 2130968671;
    public static int av_textColorSelected = 2130968672;
    public static int ctvDirection = 2130968987;
    public static int ctvProgress = 2130968988;
    public static int ctvText = 2130968989;
    public static int ctvText_change_color = 2130968990;
    public static int ctvText_origin_color = 2130968991;
    public static int ctvText_size = 2130968992;
    public static int defaultHeight = 2130969011;
    public static int defaultWidth = 2130969016;
    public static int dividerColor = 2130969027;
    public static int dividerDrawable = 2130969028;
    public static int dividerMarginLeft = 2130969032;
    public static int dividerMarginRight = 2130969033;
    public static int dividerSize = 2130969035;
    public static int errorImg = 2130969107;
    public static int followTextColor = 2130969188;
    public static int loadingImg = 2130969430;
    public static int numColumns = 2130969635;
    public static int pzHeader = 2130969710;
    public static int pzMain = 2130969711;
    public static int roundCornerRadius = 2130969749;
    public static int rvOrientation = 2130969761;
    public static int strokeColor = 2130969879;
    public static int strokeWidth = 2130969880;
    public static int tipBackgroundColor = 2130970033;
    public static int tipText = 2130970034;
    public static int tipTextColor = 2130970035;
    public static int tipTextSize = 2130970036;
    public static int useStaggerLayout = 2130970126;

    private attr() {
    }
  }

  public static final class color {
    public static int selector_grey = 2131101200;
    public static int subscribe_category_bar_bg_night = 2131101228;
    public static int transparent = 2131101266;

    private color() {
    }
  }

  public static final class drawable {
    public static int bga_refresh_loding = 2131231225;

    private drawable() {
    }
  }

  public static final class id {
    public static int HORIZONTAL = 2131361811;
    public static int VERTICAL = 2131361828;
    public static int iv_normal_refresh_footer_chrysanthemum = 2131363435;
    public static int iv_normal_refresh_header_arrow = 2131363436;
    public static int iv_normal_refresh_header_chrysanthemum = 2131363437;
    public static int load1 = 2131363662;
    public static int load2 = 2131363663;
    public static int load3 = 2131363664;
    public static int load4 = 2131363665;
    public static int tv_normal_refresh_footer_status = 2131365457;
    public static int tv_normal_refresh_header_status = 2131365458;

    private id() {
    }
  }

  public static final class layout {
    public static int loading_flash_view = 2131558853;
    public static int view_normal_refresh_footer = 2131559079;
    public static int view_refresh_header_meituan = 2131559081;
    public static int view_refresh_header_mooc_style = 2131559082;
    public static int view_refresh_header_normal = 2131559083;
    public static int view_refresh_header_stickiness = 2131559084;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int bga_refresh_loading01 = 2131755065;
    public static int bga_refresh_loading02 = 2131755066;
    public static int bga_refresh_loading03 = 2131755067;
    public static int bga_refresh_loading04 = 2131755068;
    public static int bga_refresh_loading05 = 2131755069;
    public static int bga_refresh_loading06 = 2131755070;
    public static int bga_refresh_loading07 = 2131755071;
    public static int bga_refresh_loading08 = 2131755072;
    public static int bga_refresh_loading09 = 2131755073;
    public static int bga_refresh_loading10 = 2131755074;
    public static int bga_refresh_loading11 = 2131755075;
    public static int bga_refresh_loading12 = 2131755076;
    public static int refresh_head_arrow = 2131755281;

    private mipmap() {
    }
  }

  public static final class styleable {
    public static int[] AlphaView = { 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672 };
    public static int AlphaView_av_padding_top = 0;
    public static int AlphaView_av_tabIconNormal = 1;
    public static int AlphaView_av_tabIconSelected = 2;
    public static int AlphaView_av_tabText = 3;
    public static int AlphaView_av_tabTextSize = 4;
    public static int AlphaView_av_textColorNormal = 5;
    public static int AlphaView_av_textColorSelected = 6;
    public static int[] BorderTextView = { 2130969188, 2130969749, 2130969879, 2130969880 };
    public static int BorderTextView_followTextColor = 0;
    public static int BorderTextView_roundCornerRadius = 1;
    public static int BorderTextView_strokeColor = 2;
    public static int BorderTextView_strokeWidth = 3;
    public static int[] ColorTrackView = { 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992 };
    public static int ColorTrackView_ctvDirection = 0;
    public static int ColorTrackView_ctvProgress = 1;
    public static int ColorTrackView_ctvText = 2;
    public static int ColorTrackView_ctvText_change_color = 3;
    public static int ColorTrackView_ctvText_origin_color = 4;
    public static int ColorTrackView_ctvText_size = 5;
    public static int[] HtmlTextView = { 2130969011, 2130969016, 2130969107, 2130969430 };
    public static int HtmlTextView_defaultHeight = 0;
    public static int HtmlTextView_defaultWidth = 1;
    public static int HtmlTextView_errorImg = 2;
    public static int HtmlTextView_loadingImg = 3;
    public static int[] PowerfulRecyclerView = { 2130969027, 2130969028, 2130969032, 2130969033, 2130969035, 2130969635, 2130969761, 2130970126 };
    public static int PowerfulRecyclerView_dividerColor = 0;
    public static int PowerfulRecyclerView_dividerDrawable = 1;
    public static int PowerfulRecyclerView_dividerMarginLeft = 2;
    public static int PowerfulRecyclerView_dividerMarginRight = 3;
    public static int PowerfulRecyclerView_dividerSize = 4;
    public static int PowerfulRecyclerView_numColumns = 5;
    public static int PowerfulRecyclerView_rvOrientation = 6;
    public static int PowerfulRecyclerView_useStaggerLayout = 7;
    public static int[] PullZoomLayout = { 2130969710, 2130969711 };
    public static int PullZoomLayout_pzHeader = 0;
    public static int PullZoomLayout_pzMain = 1;
    public static int[] TipView = { 2130970033, 2130970034, 2130970035, 2130970036 };
    public static int TipView_tipBackgroundColor = 0;
    public static int TipView_tipText = 1;
    public static int TipView_tipTextColor = 2;
    public static int TipView_tipTextSize = 3;

    private styleable() {
    }
  }
}
