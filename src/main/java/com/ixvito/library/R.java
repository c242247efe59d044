package com.ixvito.library;

/** @noinspection unused*/
public final class R {
    private R() {
    }

    public static final class dimen {
        public static int sys_default_btn_board_width = 2131166579;
        public static int sys_default_btn_corner_radius = 2131166580;

        private dimen() {
        }
    }
    public static final class id {
        public static int dialog_footer = 2131362629;
        public static int dialog_selector = 2131362636;
        public static int sv_msg = 2131365009;
        public static int tv_msg = 2131365453;
        public static int tv_title = 2131365633;

        private id() {
        }
    }
    public static final class layout {
        public static int awt_dialog = 2131558604;
        public static int awt_dialog_blue_button = 2131558605;
        public static int awt_dialog_white_button = 2131558606;

        private layout() {
        }
    }
    public static final class color {
        public static int awt_dialog_btn_blue_text = 2131099678;
        public static int awt_dialog_btn_white_text = 2131099679;
        public static int black = 2131099693;
        public static int blue = 2131099709;
        public static int btn_text_blue = 2131099786;
        public static int dark_gray = 2131099904;
        public static int dark_red = 2131099906;
        public static int gray = 2131099969;
        public static int light_gray = 2131100036;
        public static int main_shadow_end = 2131100463;
        public static int main_shadow_start = 2131100464;
        public static int royal_blue = 2131101157;
        public static int sky_blue = 2131101227;
        public static int sys_bg = 2131101235;
        public static int sys_dialog_button_blue_normal = 2131101240;
        public static int sys_dialog_button_blue_pressed = 2131101241;
        public static int sys_dialog_message = 2131101242;
        public static int sys_dialog_title = 2131101243;
        public static int sys_divider_bg = 2131101244;
        public static int sys_menu_bg = 2131101248;
        public static int sys_popup_bg = 2131101249;
        public static int sys_title_bar_bg = 2131101251;
        public static int sys_title_color = 2131101252;
        public static int trans_white = 2131101264;

        private color() {
        }
    }
    public static final class drawable {
        public static int awt_dialog_btn_blue_bg = 2131230851;
        public static int awt_dialog_btn_blue_normal = 2131230852;
        public static int awt_dialog_btn_blue_pressed = 2131230853;
        public static int awt_dialog_btn_white_bg = 2131230854;
        public static int awt_dialog_btn_white_normal = 2131230855;
        public static int awt_dialog_btn_white_pressed = 2131230856;
        public static int awt_icon_menu = 2131230857;
        public static int awt_menu_shadow = 2131230858;
        public static int awt_round_dialog = 2131230859;
        public static int awt_selector_white = 2131230860;

        private drawable() {
        }
    }
    public static final class string {
        public static int sys_ok = 2131954287;

        private string() {
        }
    }
    public static final class style {
        public static int AWTDialogDesignedStyle = 2132017152;

        private style() {
        }
    }
    public static final class xml {
        public static int provider_paths = 2132148227;

        private xml() {
        }
    }
}
