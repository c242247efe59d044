package com.wellerix.goSmart;

public final class R {

    private R() {}

    public static final class anim {
        private anim() {}

        public static int actionsheet_dialog_in = 2130771980;
        public static int actionsheet_dialog_out = 2130771981;
        public static int dialog_enter = 2130771999;
        public static int dialog_exit = 2130772000;
        public static int dialog_in_anim = 2130772001;
        public static int dialog_out_anim = 2130772002;
        public static int fade_in_bottom = 2130772003;
        public static int fade_out_top = 2130772004;
        public static int module_dialog_down = 2130772016;
        public static int module_dialog_push_in = 2130772017;
        public static int module_dialog_push_out = 2130772018;
        public static int module_dialog_up = 2130772019;
        public static int rotate_animation = 2130772025;
        public static int slide_in_bottom = 2130772026;
        public static int slide_left_in = 2130772027;
        public static int slide_left_out = 2130772028;
        public static int slide_out_bottom = 2130772029;
        public static int slide_right_in = 2130772030;
        public static int slide_right_out = 2130772031;
    }

    public static final class animator {
        private animator() {}

        public static int flip_in = 2130837507;
        public static int flip_out = 2130837508;
    }

    public static final class array {
        private array() {}

        public static int authentication_type = 2130903041;
        public static int id_card_filter = 2130903046;
        public static int slider_values = 2130903047;
    }

    public static final class attr {
        private attr() {}

        public static int actionIcon = 2130968602;
        public static int activeColor = 2130968626;
        public static int activeRadius = 2130968627;
        public static int activeType = 2130968628;
        public static int arrowSrc = 2130968653;
        public static int barType = 2130968701;
        public static int bgColor = 2130968717;
        public static int bgCorner = 2130968718;
        public static int bgSize = 2130968719;
        public static int border_color = 2130968727;
        public static int border_width = 2130968728;
        public static int box = 2130968738;
        public static int box_bg_focus = 2130968750;
        public static int box_bg_normal = 2130968751;
        public static int buttonText = 2130968768;
        public static int centered = 2130968797;
        public static int child_h_padding = 2130968814;
        public static int child_height = 2130968815;
        public static int child_v_padding = 2130968816;
        public static int child_width = 2130968817;
        public static int circleSeparation = 2130968840;
        public static int civ_border_color = 2130968847;
        public static int civ_border_overlay = 2130968848;
        public static int civ_border_width = 2130968849;
        public static int civ_fill_color = 2130968850;
        public static int cornerRadius = 2130968973;
        public static int cropImageStyle = 2130968985;
        public static int description = 2130969020;
        public static int displayDivider = 2130969024;
        public static int dividerMarginRight = 2130969033;
        public static int divisionLineColor = 2130969038;
        public static int divisionLineSize = 2130969039;
        public static int dot = 2130969040;
        public static int editType = 2130969077;
        public static int endSrc = 2130969092;
        public static int endText = 2130969093;
        public static int endTextColor = 2130969094;
        public static int endType = 2130969095;
        public static int errorBackground = 2130969101;
        public static int errorTextColor = 2130969110;
        public static int fadeOut = 2130969140;
        public static int freeCount = 2130969205;
        public static int gradientEndColor = 2130969209;
        public static int gradientStartColor = 2130969210;
        public static int gunType = 2130969212;
        public static int helperText = 2130969217;
        public static int helperType = 2130969221;
        public static int highlightColor = 2130969227;
        public static int iconBackground = 2130969238;
        public static int iconElevation = 2130969239;
        public static int iconMarginTop = 2130969242;
        public static int iconSize = 2130969244;
        public static int iconSrc = 2130969245;
        public static int inactiveColor = 2130969260;
        public static int inactiveType = 2130969261;
        public static int infoSrc = 2130969270;
        public static int inputTextColor = 2130969272;
        public static int inputTextHintColor = 2130969273;
        public static int inputType = 2130969274;
        public static int isBoldText = 2130969276;
        public static int isBoldTitle = 2130969277;
        public static int isEditText = 2130969278;
        public static int isExpand = 2130969279;
        public static int isNecessary = 2130969285;
        public static int isNecessaryEnd = 2130969286;
        public static int leftIcon = 2130969406;
        public static int lineSpacing = 2130969412;
        public static int maxLine = 2130969514;
        public static int maxValue = 2130969516;
        public static int needDivider = 2130969631;
        public static int padding = 2130969649;
        public static int passwordColor = 2130969661;
        public static int passwordNumber = 2130969662;
        public static int passwordRadius = 2130969663;
        public static int pickerview_dividerColor = 2130969676;
        public static int pickerview_gravity = 2130969677;
        public static int pickerview_textColorCenter = 2130969678;
        public static int pickerview_textColorOut = 2130969679;
        public static int pickerview_textSize = 2130969680;
        public static int prefixIcon = 2130969694;
        public static int progressBg = 2130969706;
        public static int progressColor = 2130969707;
        public static int progressColorEnd = 2130969708;
        public static int radius = 2130969719;
        public static int rightIcon = 2130969738;
        public static int ringBackgroundColor = 2130969739;
        public static int ringColor = 2130969740;
        public static int showArrow = 2130969798;
        public static int showBottomDivider = 2130969800;
        public static int showBottomSpace = 2130969801;
        public static int showDivider = 2130969804;
        public static int showEnd = 2130969806;
        public static int showFeeDescription = 2130969807;
        public static int showFilter = 2130969808;
        public static int showGunInfo = 2130969809;
        public static int showHandles = 2130969810;
        public static int showIcon = 2130969811;
        public static int showInfo = 2130969812;
        public static int showStart = 2130969815;
        public static int showThirds = 2130969817;
        public static int showToggle = 2130969819;
        public static int sidebuffer = 2130969824;
        public static int spaceColor = 2130969837;
        public static int starCount = 2130969853;
        public static int starDistance = 2130969854;
        public static int starEmpty = 2130969855;
        public static int starFill = 2130969856;
        public static int starSize = 2130969857;
        public static int startSrc = 2130969865;
        public static int subView = 2130969884;
        public static int subViewClass = 2130969885;
        public static int suffixIcon = 2130969896;
        public static int textHint = 2130969985;
        public static int textMarginTop = 2130969995;
        public static int thumb = 2130970007;
        public static int time = 2130970028;
        public static int timeTextColor = 2130970029;
        public static int tipText = 2130970034;
        public static int title = 2130970037;
        public static int titleArray = 2130970038;
        public static int titleSize = 2130970049;
        public static int titleText = 2130970050;
        public static int titleTextColor = 2130970052;
        public static int titleType = 2130970055;
        public static int titleView = 2130970056;
        public static int titleViewClass = 2130970057;
        public static int totalCount = 2130970070;
        public static int unit = 2130970120;
        public static int value = 2130970128;
        public static int valueTextColor = 2130970129;
    }

    public static final class bool {
        private bool() {}

        public static int pickerview_customTextSize = 2131034120;
    }
}
