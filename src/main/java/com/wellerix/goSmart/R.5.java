package com.wellerix.goSmart;

public final class R {
  public static final class styleable {
    public static int[] BasicDetailListItem = { 0x0101014f, 0x010101e1, 0x7f0404d4 };
    public static int BasicDetailListItem_android_text = 0;
    public static int BasicDetailListItem_android_title = 1;
    public static int BasicDetailListItem_showInfo = 2;
    public static int[] BasicListItem = { 0x01010098, 0x0101014f, 0x010101e1,
      0x010104e3, 0x7f04029d, 0x7f0402b6, 0x7f0402bc, 0x7f0404d3, 0x7f0404d4
    };
    public static int BasicListItem_android_text = 1;
    public static int BasicListItem_android_textColor = 0;
    public static int BasicListItem_android_title = 2;
    public static int BasicListItem_android_titleTextColor = 3;
    public static int BasicListItem_iconSrc = 4;
    public static int BasicListItem_infoSrc = 5;
    public static int BasicListItem_isBoldText = 6;
    public static int BasicListItem_showIcon = 7;
    public static int BasicListItem_showInfo = 8;
    public static int[] BottomSheetSelectionView = { 0x01010098, 0x01010119, 0x0101014f,
      0x010101e1, 0x010104e3, 0x7f0405b2
    };
    public static int BottomSheetSelectionView_android_src = 1;
    public static int BottomSheetSelectionView_android_text = 2;
    public static int BottomSheetSelectionView_android_textColor = 0;
    public static int BottomSheetSelectionView_android_title = 3;
    public static int BottomSheetSelectionView_android_titleTextColor = 4;
    public static int BottomSheetSelectionView_tipText = 5;
    public static int[] CPEditTextItemView = { 0x01010119, 0x0101014f, 0x01010150,
      0x01010160, 0x01010220, 0x01010556, 0x7f0401c0, 0x7f0401c9, 0x7f0402be,
      0x7f0402c5, 0x7f0402c6
    };
    public static int CPEditTextItemView_android_autofillHints = 5;
    public static int CPEditTextItemView_android_hint = 2;
    public static int CPEditTextItemView_android_inputType = 4;
    public static int CPEditTextItemView_android_maxLength = 3;
    public static int CPEditTextItemView_android_src = 0;
    public static int CPEditTextItemView_android_text = 1;
    public static int CPEditTextItemView_displayDivider = 6;
    public static int CPEditTextItemView_dividerMarginRight = 7;
    public static int CPEditTextItemView_isEditText = 8;
    public static int CPEditTextItemView_isNecessary = 9;
    public static int CPEditTextItemView_isNecessaryEnd = 10;
    public static int[] CPInputView = { 0x0101000e, 0x010100d4, 0x0101014f,
      0x01010150, 0x010101e1, 0x01010220, 0x0101028e, 0x7f040281, 0x7f040285,
      0x7f04045e, 0x7f040528
    };
    public static int CPInputView_android_background = 1;
    public static int CPInputView_android_enabled = 0;
    public static int CPInputView_android_hint = 3;
    public static int CPInputView_android_inputType = 5;
    public static int CPInputView_android_required = 6;
    public static int CPInputView_android_text = 2;
    public static int CPInputView_android_title = 4;
    public static int CPInputView_helperText = 7;
    public static int CPInputView_helperType = 8;
    public static int CPInputView_prefixIcon = 9;
    public static int CPInputView_suffixIcon = 10;
    public static int[] ChargingObserveTimeView = { 0x7f040279, 0x7f04027a, 0x7f0403ac,
      0x7f04048b, 0x7f0405ac, 0x7f0405ad, 0x7f040610, 0x7f040611
    };
    public static int ChargingObserveTimeView_gradientEndColor = 0;
    public static int ChargingObserveTimeView_gradientStartColor = 1;
    public static int ChargingObserveTimeView_maxValue = 2;
    public static int ChargingObserveTimeView_ringBackgroundColor = 3;
    public static int ChargingObserveTimeView_time = 4;
    public static int ChargingObserveTimeView_timeTextColor = 5;
    public static int ChargingObserveTimeView_value = 6;
    public static int ChargingObserveTimeView_valueTextColor = 7;
    public static int[] ChargingPrepareSelectItem = { 0x0101014f, 0x010101e1,
      0x7f04004d, 0x7f04029d, 0x7f0402b6, 0x7f0404c6, 0x7f0404cc, 0x7f0404d4, 0x7f0404db
    };
    public static int ChargingPrepareSelectItem_android_text = 0;
    public static int ChargingPrepareSelectItem_android_title = 1;
    public static int ChargingPrepareSelectItem_arrowSrc = 2;
    public static int ChargingPrepareSelectItem_iconSrc = 3;
    public static int ChargingPrepareSelectItem_infoSrc = 4;
    public static int ChargingPrepareSelectItem_showArrow = 5;
    public static int ChargingPrepareSelectItem_showDivider = 6;
    public static int ChargingPrepareSelectItem_showInfo = 7;
    public static int ChargingPrepareSelectItem_showToggle = 8;
    public static int[] CircleFlowIndicator = { 0x7f040032, 0x7f040033, 0x7f040034,
      0x7f0400dd, 0x7f040108, 0x7f040234, 0x7f0402ac, 0x7f0402ad, 0x7f040477
    };
    public static int CircleFlowIndicator_activeColor = 0;
    public static int CircleFlowIndicator_activeRadius = 1;
    public static int CircleFlowIndicator_activeType = 2;
    public static int CircleFlowIndicator_centered = 3;
    public static int CircleFlowIndicator_circleSeparation = 4;
    public static int CircleFlowIndicator_fadeOut = 5;
    public static int CircleFlowIndicator_inactiveColor = 6;
    public static int CircleFlowIndicator_inactiveType = 7;
    public static int CircleFlowIndicator_radius = 8;
    public static int[] CircleImageView = { 0x7f04010f, 0x7f040110, 0x7f040111,
      0x7f040112
    };
    public static int CircleImageView_civ_border_color = 0;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_fill_color = 3;
    public static int[] CircularImage = { 0x7f040097, 0x7f040098 };
    public static int CircularImage_border_color = 0;
    public static int CircularImage_border_width = 1;
    public static int[] CollapseButton = { 0x01010098, 0x01010119, 0x0101014f };
    public static int CollapseButton_android_src = 1;
    public static int CollapseButton_android_text = 2;
    public static int CollapseButton_android_textColor = 0;
    public static int[] CommonInputView = { 0x01010150, 0x0101028e, 0x7f0401f5,
      0x7f0405b5
    };
    public static int CommonInputView_android_hint = 0;
    public static int CommonInputView_android_required = 1;
    public static int CommonInputView_editType = 2;
    public static int CommonInputView_title = 3;
    public static int[] CropImageView = { 0x7f04028b, 0x7f0404ca, 0x7f0404d2,
      0x7f0404d9
    };
    public static int CropImageView_highlightColor = 0;
    public static int CropImageView_showCircle = 1;
    public static int CropImageView_showHandles = 2;
    public static int CropImageView_showThirds = 3;
    public static int[] DeleteAccountReasonView = { 0x0101014f, 0x010101e1 };
    public static int DeleteAccountReasonView_android_text = 0;
    public static int DeleteAccountReasonView_android_title = 1;
    public static int[] FloorView = { 0x7f0404d1, 0x7f04051c, 0x7f04051d };
    public static int FloorView_showGunInfo = 0;
    public static int FloorView_subView = 1;
    public static int FloorView_subViewClass = 2;
    public static int[] FlowLayout = { 0x7f0402dd, 0x7f040344, 0x7f0403aa };
    public static int FlowLayout_itemSpacing = 0;
    public static int FlowLayout_lineSpacing = 1;
    public static int FlowLayout_maxLine = 2;
    public static int[] GradientTextView = { 0x0101019d, 0x0101019e };
    public static int GradientTextView_android_endColor = 1;
    public static int GradientTextView_android_startColor = 0;
    public static int[] HtmlListItemView = { 0x01010095, 0x01010098, 0x0101014f,
      0x01010500, 0x7f0401d0
    };
    public static int HtmlListItemView_android_level = 3;
    public static int HtmlListItemView_android_text = 2;
    public static int HtmlListItemView_android_textColor = 1;
    public static int HtmlListItemView_android_textSize = 0;
    public static int HtmlListItemView_dot = 4;
    public static int[] ImageButton = { 0x01010095, 0x01010098, 0x010100af,
      0x01010119, 0x0101014f, 0x010104b6, 0x7f040296, 0x7f040297, 0x7f04029a,
      0x7f04029c, 0x7f0402bc, 0x7f04058b
    };
    public static int ImageButton_android_gravity = 2;
    public static int ImageButton_android_letterSpacing = 5;
    public static int ImageButton_android_src = 3;
    public static int ImageButton_android_text = 4;
    public static int ImageButton_android_textColor = 1;
    public static int ImageButton_android_textSize = 0;
    public static int ImageButton_iconBackground = 6;
    public static int ImageButton_iconElevation = 7;
    public static int ImageButton_iconMarginTop = 8;
    public static int ImageButton_iconSize = 9;
    public static int ImageButton_isBoldText = 10;
    public static int ImageButton_textMarginTop = 11;
    public static int[] InvoiceDialogItem = { 0x7f0405b5 };
    public static int InvoiceDialogItem_title = 0;
    public static int[] MapCircleButton = { 0x01010119 };
    public static int MapCircleButton_android_src = 0;
    public static int[] MapFreeGunView = { 0x7f040275, 0x7f04027c, 0x7f0405d6 };
    public static int MapFreeGunView_freeCount = 0;
    public static int MapFreeGunView_gunType = 1;
    public static int MapFreeGunView_totalCount = 2;
    public static int[] MapSearchBarView = { 0x01010150, 0x7f0404d0 };
    public static int MapSearchBarView_android_hint = 0;
    public static int MapSearchBarView_showFilter = 1;
    public static int[] MemberLevelBarView = { 0x7f04007d };
    public static int MemberLevelBarView_barType = 0;
    public static int[] MemberMenuItemView = { 0x01010119, 0x010101e1,
      0x7f0402bd
    };
    public static int MemberMenuItemView_android_src = 0;
    public static int MemberMenuItemView_android_title = 1;
    public static int MemberMenuItemView_isBoldTitle = 2;
    public static int[] NGSChargingExpandView = { 0x0101014f, 0x010101e1,
      0x7f0402bf
    };
    public static int NGSChargingExpandView_android_text = 0;
    public static int NGSChargingExpandView_android_title = 1;
    public static int NGSChargingExpandView_isExpand = 2;
    public static int[] NavigationBar = { 0x01010095, 0x01010098, 0x0101014f,
      0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f040418, 0x7f0404ce,
      0x7f0404d7, 0x7f040509, 0x7f0405c7, 0x7f0405c8, 0x7f0405c9
    };
    public static int NavigationBar_android_text = 2;
    public static int NavigationBar_android_textColor = 1;
    public static int NavigationBar_android_textSize = 0;
    public static int NavigationBar_endSrc = 3;
    public static int NavigationBar_endText = 4;
    public static int NavigationBar_endTextColor = 5;
    public static int NavigationBar_endType = 6;
    public static int NavigationBar_naviBackgroundColor = 7;
    public static int NavigationBar_showEnd = 8;
    public static int NavigationBar_showStart = 9;
    public static int NavigationBar_startSrc = 10;
    public static int NavigationBar_titleType = 11;
    public static int NavigationBar_titleView = 12;
    public static int NavigationBar_titleViewClass = 13;
    public static int[] OrderDetailInfoView = { 0x01010095, 0x01010098, 0x010100af,
      0x0101014f, 0x010101e1
    };
    public static int OrderDetailInfoView_android_gravity = 2;
    public static int OrderDetailInfoView_android_text = 3;
    public static int OrderDetailInfoView_android_textColor = 1;
    public static int OrderDetailInfoView_android_textSize = 0;
    public static int OrderDetailInfoView_android_title = 4;
    public static int[] PayPasswordView = { 0x7f04008d, 0x7f04008e, 0x7f04008f,
      0x7f0401ce, 0x7f0401cf, 0x7f04043d, 0x7f04043e, 0x7f04043f
    };
    public static int PayPasswordView_bgColor = 0;
    public static int PayPasswordView_bgCorner = 1;
    public static int PayPasswordView_bgSize = 2;
    public static int PayPasswordView_divisionLineColor = 3;
    public static int PayPasswordView_divisionLineSize = 4;
    public static int PayPasswordView_passwordColor = 5;
    public static int PayPasswordView_passwordNumber = 6;
    public static int PayPasswordView_passwordRadius = 7;
    public static int[] PopupHintView = { 0x0101014f };
    public static int PopupHintView_android_text = 0;
    public static int[] PriceDetailRowItem = { 0x01010098, 0x0101014f,
      0x010101e1, 0x7f0404d4
    };
    public static int PriceDetailRowItem_android_text = 1;
    public static int PriceDetailRowItem_android_textColor = 0;
    public static int PriceDetailRowItem_android_title = 2;
    public static int PriceDetailRowItem_showInfo = 3;
    public static int[] PromotionTabView = { 0x010101e1 };
    public static int PromotionTabView_android_title = 0;
    public static int[] RatingBar = { 0x7f0404fd, 0x7f0404fe, 0x7f0404ff,
      0x7f040500, 0x7f040501
    };
    public static int RatingBar_starCount = 0;
    public static int RatingBar_starDistance = 1;
    public static int RatingBar_starEmpty = 2;
    public static int RatingBar_starFill = 3;
    public static int RatingBar_starSize = 4;
    public static int[] RentalAccessoryView = { 0x0101014f, 0x7f0404cf };
    public static int RentalAccessoryView_android_text = 0;
    public static int RentalAccessoryView_showFeeDescription = 1;
    public static int[] RentalCoupon5000View = { 0x0101014f };
    public static int RentalCoupon5000View_android_text = 0;
    public static int[] RentalReserveItemView = { 0x01010119, 0x0101014f,
      0x01010150, 0x7f04041f, 0x7f0405b5
    };
    public static int RentalReserveItemView_android_hint = 2;
    public static int RentalReserveItemView_android_src = 0;
    public static int RentalReserveItemView_android_text = 1;
    public static int RentalReserveItemView_needDivider = 3;
    public static int RentalReserveItemView_title = 4;
    public static int[] RentalReserveNoDutyDialogItem = { 0x0101014f, 0x7f0405b5 };
    public static int RentalReserveNoDutyDialogItem_android_text = 0;
    public static int RentalReserveNoDutyDialogItem_title = 1;
    public static int[] RentalStepView = { 0x7f0405b6 };
    public static int RentalStepView_titleArray = 0;
    public static int[] ReturnStepItemView = { 0x01010119, 0x0101014f, 0x01010150,
      0x010101e1, 0x7f0404cc, 0x7f040581
    };
    public static int ReturnStepItemView_android_hint = 2;
    public static int ReturnStepItemView_android_src = 0;
    public static int ReturnStepItemView_android_text = 1;
    public static int ReturnStepItemView_android_title = 3;
    public static int ReturnStepItemView_showDivider = 4;
    public static int ReturnStepItemView_textHint = 5;
    public static int[] ReturnStepPhotoThumbView = { 0x010101e1, 0x0101028e };
    public static int ReturnStepPhotoThumbView_android_required = 1;
    public static int ReturnStepPhotoThumbView_android_title = 0;
    public static int[] RoundSeekBar = { 0x7f04046a, 0x7f04046b, 0x7f04046c,
      0x7f040597
    };
    public static int RoundSeekBar_progressBg = 0;
    public static int RoundSeekBar_progressColor = 1;
    public static int RoundSeekBar_progressColorEnd = 2;
    public static int RoundSeekBar_thumb = 3;
    public static int[] RoundTextView = { 0x7f04018d };
    public static int RoundTextView_cornerRadius = 0;
    public static int[] S2gFootPrintDashboard = { 0x010101e1, 0x010104e3, 0x7f0403ac,
      0x7f04048b, 0x7f04048c, 0x7f040608, 0x7f040610, 0x7f040611
    };
    public static int S2gFootPrintDashboard_android_title = 0;
    public static int S2gFootPrintDashboard_android_titleTextColor = 1;
    public static int S2gFootPrintDashboard_maxValue = 2;
    public static int S2gFootPrintDashboard_ringBackgroundColor = 3;
    public static int S2gFootPrintDashboard_ringColor = 4;
    public static int S2gFootPrintDashboard_unit = 5;
    public static int S2gFootPrintDashboard_value = 6;
    public static int S2gFootPrintDashboard_valueTextColor = 7;
    public static int[] S2gRateDescriptionRateItemView = { 0x01010098, 0x01010119,
      0x0101014f, 0x010101e1, 0x010104e3
    };
    public static int S2gRateDescriptionRateItemView_android_src = 1;
    public static int S2gRateDescriptionRateItemView_android_text = 2;
    public static int S2gRateDescriptionRateItemView_android_textColor = 0;
    public static int S2gRateDescriptionRateItemView_android_title = 3;
    public static int S2gRateDescriptionRateItemView_android_titleTextColor = 4;
    public static int[] S2gRentingSwitchView = { 0x7f04033e, 0x7f04048a };
    public static int S2gRentingSwitchView_leftIcon = 0;
    public static int S2gRentingSwitchView_rightIcon = 1;
    public static int[] S2gReservePhotoView = { 0x0101014f, 0x010101e1 };
    public static int S2gReservePhotoView_android_text = 0;
    public static int S2gReservePhotoView_android_title = 1;
    public static int[] ScanInputCodeView = { 0x01010098, 0x0101009a, 0x01010150,
      0x010101e1, 0x7f0400c0, 0x7f0401bc
    };
    public static int ScanInputCodeView_android_hint = 2;
    public static int ScanInputCodeView_android_textColor = 0;
    public static int ScanInputCodeView_android_textColorHint = 1;
    public static int ScanInputCodeView_android_title = 3;
    public static int ScanInputCodeView_buttonText = 4;
    public static int ScanInputCodeView_description = 5;
    public static int[] SubscribeOrderPriceInfoView = { 0x01010095, 0x01010098, 0x010100af,
      0x0101014f, 0x010101e1
    };
    public static int SubscribeOrderPriceInfoView_android_gravity = 2;
    public static int SubscribeOrderPriceInfoView_android_text = 3;
    public static int SubscribeOrderPriceInfoView_android_textColor = 1;
    public static int SubscribeOrderPriceInfoView_android_textSize = 0;
    public static int SubscribeOrderPriceInfoView_android_title = 4;
    public static int[] SwitchItemView = { 0x01010119, 0x0101014f, 0x01010150,
      0x7f0404c8, 0x7f0404c9, 0x7f0404ed
    };
    public static int SwitchItemView_android_hint = 2;
    public static int SwitchItemView_android_src = 0;
    public static int SwitchItemView_android_text = 1;
    public static int SwitchItemView_showBottomDivider = 3;
    public static int SwitchItemView_showBottomSpace = 4;
    public static int SwitchItemView_spaceColor = 5;
    public static int[] TextInputFieldView = { 0x010100af, 0x0101014f, 0x01010150,
      0x01010160, 0x01010220, 0x010104b6, 0x01010556, 0x7f04020d, 0x7f040216,
      0x7f0402b8, 0x7f0402b9, 0x7f0405c4
    };
    public static int TextInputFieldView_android_autofillHints = 6;
    public static int TextInputFieldView_android_gravity = 0;
    public static int TextInputFieldView_android_hint = 2;
    public static int TextInputFieldView_android_inputType = 4;
    public static int TextInputFieldView_android_letterSpacing = 5;
    public static int TextInputFieldView_android_maxLength = 3;
    public static int TextInputFieldView_android_text = 1;
    public static int TextInputFieldView_errorBackground = 7;
    public static int TextInputFieldView_errorTextColor = 8;
    public static int TextInputFieldView_inputTextColor = 9;
    public static int TextInputFieldView_inputTextHintColor = 10;
    public static int TextInputFieldView_titleTextColor = 11;
    public static int[] TicketDetailInfoView = { 0x0101014f, 0x010101e1 };
    public static int TicketDetailInfoView_android_text = 0;
    public static int TicketDetailInfoView_android_title = 1;
    public static int[] UserProfileItemView = { 0x7f04001a, 0x7f04041f, 0x7f0405c2 };
    public static int UserProfileItemView_actionIcon = 0;
    public static int UserProfileItemView_needDivider = 1;
    public static int UserProfileItemView_titleText = 2;
    public static int[] VerticalInfoItemView = { 0x01010095, 0x01010098, 0x0101014f,
      0x010101e1, 0x010104e3, 0x7f0402bc, 0x7f0402bd, 0x7f04058b, 0x7f0405c1
    };
    public static int VerticalInfoItemView_android_text = 2;
    public static int VerticalInfoItemView_android_textColor = 1;
    public static int VerticalInfoItemView_android_textSize = 0;
    public static int VerticalInfoItemView_android_title = 3;
    public static int VerticalInfoItemView_android_titleTextColor = 4;
    public static int VerticalInfoItemView_isBoldText = 5;
    public static int VerticalInfoItemView_isBoldTitle = 6;
    public static int VerticalInfoItemView_textMarginTop = 7;
    public static int VerticalInfoItemView_titleSize = 8;
    public static int[] ViewFlow = { 0x7f0404e0 };
    public static int ViewFlow_sidebuffer = 0;
    public static int[] pickerview = { 0x7f04044c, 0x7f04044d, 0x7f04044e,
      0x7f04044f, 0x7f040450
    };
    public static int pickerview_pickerview_dividerColor = 0;
    public static int pickerview_pickerview_gravity = 1;
    public static int pickerview_pickerview_textColorCenter = 2;
    public static int pickerview_pickerview_textColorOut = 3;
    public static int pickerview_pickerview_textSize = 4;
    public static int[] vericationCodeInput = { 0x7f0400a2, 0x7f0400ae, 0x7f0400af,
      0x7f0400ee, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 0x7f0402ba, 0x7f040431
    };
    public static int vericationCodeInput_box = 0;
    public static int vericationCodeInput_box_bg_focus = 1;
    public static int vericationCodeInput_box_bg_normal = 2;
    public static int vericationCodeInput_child_h_padding = 3;
    public static int vericationCodeInput_child_height = 4;
    public static int vericationCodeInput_child_v_padding = 5;
    public static int vericationCodeInput_child_width = 6;
    public static int vericationCodeInput_inputType = 7;
    public static int vericationCodeInput_padding = 8;

    private styleable() {}
  }

  public static final class xml {
    public static int filepaths = 0x7f160000;
    public static int network_security_config = 0x7f160002;

    private xml() {}
  }
}
