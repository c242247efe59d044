package com.wellerix.goSmart.application.cdp

/**
 * Behaviour-tracking (埋點) events sent to Sensors Analytics and Firebase: the entry's name is the event
 * name, chineseName goes out as the evt_name dynamic super property.
 */
enum class SensorsEvent {
    AppPush_Action,
    AppPush_Click,
    App_Error_Msg,
    CS_AIAssistant_Click,
    CarRental_7Days_Request_Click_Send,
    CarRental_Cancel_Click,
    CarRental_Cancel_Confirmed,
    CarRental_List_Confirm,
    CarRental_List_Page,
    CarRental_Search_Page,
    Charging_Map_Page,
    LR_Login_Result,
    Login_Login,
    Login_Page,
    Member_MGM_Copy,
    Member_MGM_Insert,
    Member_MGM_Page,
    Member_MGM_Share,
    Member_MGM_Start,
    Member_Register_success,
    S2G_Map_ParkingLot_Button,
    S2G_Map_ParkingLot_Swipe,
    S2G_Map_Reserve_Confirmation_Button_Result,
    S2G_Map_RoadsideCar_Button,
    S2G_Pickup_Start,
    S2G_PostReserve_AddInsurance,
    S2G_Reserve_AddInsurance,
    S2G_Using_Click_CustomerService,
    S2G_Using_Leave_LockPage,
    S2G_Verify_Apply_Setting_Page_Registered,
    S2G_Verify_Apply_Setting_Page_Unregistered,
    S2G_Verify_BasicData_FillFail,
    S2G_Verify_BasicData_Page_Exit,
    S2G_Verify_BasicData_Page_Next,
    S2G_Verify_ReuploadPhoto_Page,
    S2G_Verify_ReuploadPhoto_Pass,
    S2G_Verify_Send,
    ;

    val chineseName: String get() = name
}
