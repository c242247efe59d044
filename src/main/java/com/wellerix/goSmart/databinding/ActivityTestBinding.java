/*
 * Inflates or wraps the activity_test layout and turns it into one object holding a typed
 * reference to each of 69 named views plus the root. Construction goes in one direction: inflate
 * loads the layout, bind looks up every required child by resource id, and only when all are found
 * does the private constructor store them in final fields. A failed lookup stops bind at once and
 * throws an exception naming the first missing id. The object keeps no state beyond these
 * references, so one binding stays valid for as long as the inflated hierarchy it was built from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.card.BottomAlertView;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.ImageButton;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the same object passed to bind, kept as a ConstraintLayout and
   * handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching id when bind ran; being final, it
   * keeps pointing at that view even if the hierarchy is later changed, and the non-null promise
   * holds because bind refuses to construct the binding when any lookup returns null.
   */
  @NonNull
  public final AppCompatButton addQueryAndOpenWebView;

  /**
   * Declared with a project view class, so the layout must put a BottomAlertView or a subclass
   * under alert_bottom_view; any other class fails the lookup's implicit cast in bind.
   */
  @NonNull
  public final BottomAlertView alertBottomView;

  @NonNull
  public final LinearLayoutCompat backgroundDrawableTest;

  /**
   * Only the widget is held here; reading or validating its text, as with the other
   * AppCompatEditText fields, is left to the code using the binding.
   */
  @NonNull
  public final AppCompatEditText bleKey;

  @NonNull
  public final LinearLayoutCompat bluetoothTest;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Stored as AppCompatImageView, while btnSearchCar11 to btnSearchCar15 below use a different
   * ImageButton class, so code treating the search buttons together must not assume one common
   * type.
   */
  @NonNull
  public final AppCompatImageView btnSearchCar1;

  /**
   * This ImageButton is imported from a common library package, not android.widget, so
   * android.widget.ImageButton methods or casts do not apply unless that class extends it.
   */
  @NonNull
  public final ImageButton btnSearchCar11;

  @NonNull
  public final ImageButton btnSearchCar12;

  @NonNull
  public final ImageButton btnSearchCar13;

  @NonNull
  public final ImageButton btnSearchCar14;

  @NonNull
  public final ImageButton btnSearchCar15;

  /**
   * Comes after btnSearchCar15 because fields and lookups follow sorted name order, where "car15"
   * sorts before "car2".
   */
  @NonNull
  public final AppCompatImageView btnSearchCar2;

  @NonNull
  public final AppCompatImageView btnSearchCar3;

  @NonNull
  public final AppCompatImageView btnSearchCar4;

  @NonNull
  public final AppCompatImageView btnSearchCar5;

  @NonNull
  public final LinearLayoutCompat darkModeTest;

  @NonNull
  public final AppCompatButton dismissLoading;

  @NonNull
  public final AppCompatEditText edtLoginAccount;

  @NonNull
  public final AppCompatEditText edtLoginPassword;

  @NonNull
  public final AppCompatButton forceUnlockDoor;

  /**
   * Animation view from the Lottie library; the binding only supplies the reference, and loading
   * or playing an animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView fullLottieView;

  @NonNull
  public final AppCompatButton functionBackgroundDrawable;

  @NonNull
  public final AppCompatButton functionBluetooth;

  @NonNull
  public final AppCompatButton functionDarkMode;

  @NonNull
  public final AppCompatButton functionHtmlTest;

  @NonNull
  public final AppCompatButton functionLoginEncrypt;

  @NonNull
  public final AppCompatButton functionLottieAnimation;

  @NonNull
  public final AppCompatButton functionNavigationStep;

  @NonNull
  public final AppCompatButton functionPaymentSettingDialog;

  @NonNull
  public final AppCompatButton functionS2gWelcome;

  @NonNull
  public final AppCompatButton functionShaMd5;

  @NonNull
  public final AppCompatButton functionSomethingsTest;

  @NonNull
  public final AppCompatButton functionTableView;

  @NonNull
  public final AppCompatButton functionWebView;

  @NonNull
  public final AppCompatButton functionWidgetTest;

  @NonNull
  public final AppCompatButton getPackageInfo;

  @NonNull
  public final LinearLayoutCompat htmlTestPanel;

  @NonNull
  public final AppCompatButton lockDoor;

  @NonNull
  public final LinearLayoutCompat loginEncryptTest;

  @NonNull
  public final LinearLayoutCompat lottieAnimationTest;

  @NonNull
  public final AppCompatEditText macAddress;

  /**
   * Held under the plain id navigation; like every field here it must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final LinearLayoutCompat navigationStepTest;

  @NonNull
  public final AppCompatButton openWebView;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller has to supply both
   * before any item can appear.
   */
  @NonNull
  public final RecyclerView packageInfoRecycler;

  @NonNull
  public final AppCompatButton parserUrl;

  @NonNull
  public final AppCompatButton powerOff;

  @NonNull
  public final AppCompatButton powerOn;

  @NonNull
  public final AppCompatButton returnCar;

  /**
   * Unlike most buttons here, the three s2g switches are typed as plain android.widget.Button, so
   * only Button methods are reachable through these fields without a cast.
   */
  @NonNull
  public final Button s2gSwitchChange;

  @NonNull
  public final Button s2gSwitchDark;

  @NonNull
  public final Button s2gSwitchEnable;

  @NonNull
  public final AppCompatButton sendCarData;

  @NonNull
  public final LinearLayoutCompat shaMd5Test;

  @NonNull
  public final AppCompatButton showFullLottie;

  @NonNull
  public final AppCompatButton showLoading;

  /**
   * Typed as TableLayout, so the layout must use that class or a subclass under table_view_test.
   */
  @NonNull
  public final TableLayout tableViewTest;

  @NonNull
  public final LinearLayoutCompat testFunctionPanel;

  @NonNull
  public final AppCompatButton unlockDoor;

  @NonNull
  public final AppCompatEditText webUrlEdit;

  @NonNull
  public final LinearLayoutCompat webViewTest;

  /**
   * Both CPInputView fields use the project input view type; the layout must declare that class
   * under both ids.
   */
  @NonNull
  public final CPInputView widgetInputName;

  @NonNull
  public final CPInputView widgetInputPhone;

  @NonNull
  public final LinearLayoutCompat widgetTestPanel;

  /**
   * Private, so bind is the only way to create a binding; parameters are positional and many
   * neighbouring ones share a type, so swapping two AppCompatButton arguments would still compile
   * yet wire the wrong views to the fields.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addQueryAndOpenWebView, @NonNull BottomAlertView alertBottomView,
      @NonNull LinearLayoutCompat backgroundDrawableTest, @NonNull AppCompatEditText bleKey,
      @NonNull LinearLayoutCompat bluetoothTest, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3, @NonNull AppCompatButton btn4,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatImageView btnSearchCar1,
      @NonNull ImageButton btnSearchCar11, @NonNull ImageButton btnSearchCar12,
      @NonNull ImageButton btnSearchCar13, @NonNull ImageButton btnSearchCar14,
      @NonNull ImageButton btnSearchCar15, @NonNull AppCompatImageView btnSearchCar2,
      @NonNull AppCompatImageView btnSearchCar3, @NonNull AppCompatImageView btnSearchCar4,
      @NonNull AppCompatImageView btnSearchCar5, @NonNull LinearLayoutCompat darkModeTest,
      @NonNull AppCompatButton dismissLoading, @NonNull AppCompatEditText edtLoginAccount,
      @NonNull AppCompatEditText edtLoginPassword, @NonNull AppCompatButton forceUnlockDoor,
      @NonNull LottieAnimationView fullLottieView,
      @NonNull AppCompatButton functionBackgroundDrawable,
      @NonNull AppCompatButton functionBluetooth, @NonNull AppCompatButton functionDarkMode,
      @NonNull AppCompatButton functionHtmlTest, @NonNull AppCompatButton functionLoginEncrypt,
      @NonNull AppCompatButton functionLottieAnimation,
      @NonNull AppCompatButton functionNavigationStep,
      @NonNull AppCompatButton functionPaymentSettingDialog,
      @NonNull AppCompatButton functionS2gWelcome, @NonNull AppCompatButton functionShaMd5,
      @NonNull AppCompatButton functionSomethingsTest, @NonNull AppCompatButton functionTableView,
      @NonNull AppCompatButton functionWebView, @NonNull AppCompatButton functionWidgetTest,
      @NonNull AppCompatButton getPackageInfo, @NonNull LinearLayoutCompat htmlTestPanel,
      @NonNull AppCompatButton lockDoor, @NonNull LinearLayoutCompat loginEncryptTest,
      @NonNull LinearLayoutCompat lottieAnimationTest, @NonNull AppCompatEditText macAddress,
      @NonNull NavigationBar navigation, @NonNull LinearLayoutCompat navigationStepTest,
      @NonNull AppCompatButton openWebView, @NonNull RecyclerView packageInfoRecycler,
      @NonNull AppCompatButton parserUrl, @NonNull AppCompatButton powerOff,
      @NonNull AppCompatButton powerOn, @NonNull AppCompatButton returnCar,
      @NonNull Button s2gSwitchChange, @NonNull Button s2gSwitchDark,
      @NonNull Button s2gSwitchEnable, @NonNull AppCompatButton sendCarData,
      @NonNull LinearLayoutCompat shaMd5Test, @NonNull AppCompatButton showFullLottie,
      @NonNull AppCompatButton showLoading, @NonNull TableLayout tableViewTest,
      @NonNull LinearLayoutCompat testFunctionPanel, @NonNull AppCompatButton unlockDoor,
      @NonNull AppCompatEditText webUrlEdit, @NonNull LinearLayoutCompat webViewTest,
      @NonNull CPInputView widgetInputName, @NonNull CPInputView widgetInputPhone,
      @NonNull LinearLayoutCompat widgetTestPanel) {
    // Assignments only store references; every null check already happened in bind before this
    // call.
    this.rootView = rootView;
    // Field order here matches the parameter order, which in turn matches the sorted order of the
    // lookups in bind.
    this.addQueryAndOpenWebView = addQueryAndOpenWebView;
    this.alertBottomView = alertBottomView;
    this.backgroundDrawableTest = backgroundDrawableTest;
    this.bleKey = bleKey;
    this.bluetoothTest = bluetoothTest;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnLogin = btnLogin;
    this.btnSearchCar1 = btnSearchCar1;
    this.btnSearchCar11 = btnSearchCar11;
    this.btnSearchCar12 = btnSearchCar12;
    this.btnSearchCar13 = btnSearchCar13;
    this.btnSearchCar14 = btnSearchCar14;
    this.btnSearchCar15 = btnSearchCar15;
    this.btnSearchCar2 = btnSearchCar2;
    this.btnSearchCar3 = btnSearchCar3;
    this.btnSearchCar4 = btnSearchCar4;
    this.btnSearchCar5 = btnSearchCar5;
    this.darkModeTest = darkModeTest;
    this.dismissLoading = dismissLoading;
    this.edtLoginAccount = edtLoginAccount;
    this.edtLoginPassword = edtLoginPassword;
    this.forceUnlockDoor = forceUnlockDoor;
    this.fullLottieView = fullLottieView;
    this.functionBackgroundDrawable = functionBackgroundDrawable;
    this.functionBluetooth = functionBluetooth;
    this.functionDarkMode = functionDarkMode;
    this.functionHtmlTest = functionHtmlTest;
    this.functionLoginEncrypt = functionLoginEncrypt;
    this.functionLottieAnimation = functionLottieAnimation;
    this.functionNavigationStep = functionNavigationStep;
    this.functionPaymentSettingDialog = functionPaymentSettingDialog;
    this.functionS2gWelcome = functionS2gWelcome;
    this.functionShaMd5 = functionShaMd5;
    this.functionSomethingsTest = functionSomethingsTest;
    this.functionTableView = functionTableView;
    this.functionWebView = functionWebView;
    this.functionWidgetTest = functionWidgetTest;
    this.getPackageInfo = getPackageInfo;
    this.htmlTestPanel = htmlTestPanel;
    this.lockDoor = lockDoor;
    this.loginEncryptTest = loginEncryptTest;
    this.lottieAnimationTest = lottieAnimationTest;
    this.macAddress = macAddress;
    this.navigation = navigation;
    this.navigationStepTest = navigationStepTest;
    this.openWebView = openWebView;
    this.packageInfoRecycler = packageInfoRecycler;
    this.parserUrl = parserUrl;
    this.powerOff = powerOff;
    this.powerOn = powerOn;
    this.returnCar = returnCar;
    this.s2gSwitchChange = s2gSwitchChange;
    this.s2gSwitchDark = s2gSwitchDark;
    this.s2gSwitchEnable = s2gSwitchEnable;
    this.sendCarData = sendCarData;
    this.shaMd5Test = shaMd5Test;
    this.showFullLottie = showFullLottie;
    this.showLoading = showLoading;
    this.tableViewTest = tableViewTest;
    this.testFunctionPanel = testFunctionPanel;
    this.unlockDoor = unlockDoor;
    this.webUrlEdit = webUrlEdit;
    this.webViewTest = webViewTest;
    this.widgetInputName = widgetInputName;
    this.widgetInputPhone = widgetInputPhone;
    this.widgetTestPanel = widgetTestPanel;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root, for
   * example to pass to setContentView, without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, not a copy, so changes made through it affect the live
    // hierarchy.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * until some caller adds it to one.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false, so the
    // addView branch there never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally appends it to parent; the returned binding always wraps the
   * inflated root, never the parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams can be built from the root's layout attributes, but always
    // with attach false, so inflate returns the new root rather than the parent and bind below
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Attaching is done here, after inflation, instead of by the inflater; the root is added
    // through addView as a new child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves every child view and may throw if the inflated layout lacks any of them.
    return bind(root);
  }

  /**
   * Checks the views under rootView one id at a time in a fixed sorted order and builds the
   * binding only if all are found; rootView itself must be a ConstraintLayout, checked by the cast
   * at the end.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted, so when a lookup fails the value left here is
    // exactly the id that was missing.
    int id;
    // Labeled block: any break leaves the block and falls to the throw below, and the only normal
    // exit is the return at the end, so no partly filled binding can escape.
    missingId: {
      // Lookups start here and run in sorted name order; when several views are missing, the
      // exception names the one that sorts first, for example ble_key before mac_address.
      id = R.id.add_query_and_open_web_view;
      // The result type is inferred from the variable, so a view of an incompatible class under
      // this id raises ClassCastException at this assignment instead of the missing-view
      // exception.
      AppCompatButton addQueryAndOpenWebView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; breaking here skips
      // every later lookup and leaves id set to this resource.
      if (addQueryAndOpenWebView == null) {
        break missingId;
      }

      id = R.id.alert_bottom_view;
      BottomAlertView alertBottomView = ViewBindings.findChildViewById(rootView, id);
      if (alertBottomView == null) {
        break missingId;
      }

      id = R.id.background_drawable_test;
      LinearLayoutCompat backgroundDrawableTest = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDrawableTest == null) {
        break missingId;
      }

      id = R.id.ble_key;
      AppCompatEditText bleKey = ViewBindings.findChildViewById(rootView, id);
      if (bleKey == null) {
        break missingId;
      }

      id = R.id.bluetooth_test;
      LinearLayoutCompat bluetoothTest = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTest == null) {
        break missingId;
      }

      // The btn1 to btn4 lookups follow the same pattern; each must resolve to an AppCompatButton
      // or a subclass.
      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_search_car1;
      AppCompatImageView btnSearchCar1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar1 == null) {
        break missingId;
      }

      // Ids ending in 11 to 15 are looked up between btn_search_car1 and btn_search_car2 because
      // of their sorted order, not their place in the layout.
      id = R.id.btn_search_car11;
      ImageButton btnSearchCar11 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar11 == null) {
        break missingId;
      }

      id = R.id.btn_search_car12;
      ImageButton btnSearchCar12 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar12 == null) {
        break missingId;
      }

      id = R.id.btn_search_car13;
      ImageButton btnSearchCar13 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar13 == null) {
        break missingId;
      }

      id = R.id.btn_search_car14;
      ImageButton btnSearchCar14 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar14 == null) {
        break missingId;
      }

      id = R.id.btn_search_car15;
      ImageButton btnSearchCar15 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar15 == null) {
        break missingId;
      }

      id = R.id.btn_search_car2;
      AppCompatImageView btnSearchCar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar2 == null) {
        break missingId;
      }

      id = R.id.btn_search_car3;
      AppCompatImageView btnSearchCar3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar3 == null) {
        break missingId;
      }

      id = R.id.btn_search_car4;
      AppCompatImageView btnSearchCar4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar4 == null) {
        break missingId;
      }

      id = R.id.btn_search_car5;
      AppCompatImageView btnSearchCar5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCar5 == null) {
        break missingId;
      }

      id = R.id.dark_mode_test;
      LinearLayoutCompat darkModeTest = ViewBindings.findChildViewById(rootView, id);
      if (darkModeTest == null) {
        break missingId;
      }

      id = R.id.dismiss_loading;
      AppCompatButton dismissLoading = ViewBindings.findChildViewById(rootView, id);
      if (dismissLoading == null) {
        break missingId;
      }

      id = R.id.edt_login_account;
      AppCompatEditText edtLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginAccount == null) {
        break missingId;
      }

      id = R.id.edt_login_password;
      AppCompatEditText edtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPassword == null) {
        break missingId;
      }

      id = R.id.force_unlock_door;
      AppCompatButton forceUnlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (forceUnlockDoor == null) {
        break missingId;
      }

      // If this is missing, the earlier lookups have already succeeded but nothing is kept; the
      // method still ends in the exception.
      id = R.id.full_lottie_view;
      LottieAnimationView fullLottieView = ViewBindings.findChildViewById(rootView, id);
      if (fullLottieView == null) {
        break missingId;
      }

      id = R.id.function_background_drawable;
      AppCompatButton functionBackgroundDrawable = ViewBindings.findChildViewById(rootView, id);
      if (functionBackgroundDrawable == null) {
        break missingId;
      }

      id = R.id.function_bluetooth;
      AppCompatButton functionBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (functionBluetooth == null) {
        break missingId;
      }

      id = R.id.function_dark_mode;
      AppCompatButton functionDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (functionDarkMode == null) {
        break missingId;
      }

      id = R.id.function_html_test;
      AppCompatButton functionHtmlTest = ViewBindings.findChildViewById(rootView, id);
      if (functionHtmlTest == null) {
        break missingId;
      }

      id = R.id.function_login_encrypt;
      AppCompatButton functionLoginEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (functionLoginEncrypt == null) {
        break missingId;
      }

      id = R.id.function_lottie_animation;
      AppCompatButton functionLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (functionLottieAnimation == null) {
        break missingId;
      }

      id = R.id.function_navigation_step;
      AppCompatButton functionNavigationStep = ViewBindings.findChildViewById(rootView, id);
      if (functionNavigationStep == null) {
        break missingId;
      }

      id = R.id.function_payment_setting_dialog;
      AppCompatButton functionPaymentSettingDialog = ViewBindings.findChildViewById(rootView, id);
      if (functionPaymentSettingDialog == null) {
        break missingId;
      }

      id = R.id.function_s2g_welcome;
      AppCompatButton functionS2gWelcome = ViewBindings.findChildViewById(rootView, id);
      if (functionS2gWelcome == null) {
        break missingId;
      }

      id = R.id.function_sha_md5;
      AppCompatButton functionShaMd5 = ViewBindings.findChildViewById(rootView, id);
      if (functionShaMd5 == null) {
        break missingId;
      }

      id = R.id.function_somethings_test;
      AppCompatButton functionSomethingsTest = ViewBindings.findChildViewById(rootView, id);
      if (functionSomethingsTest == null) {
        break missingId;
      }

      id = R.id.function_table_view;
      AppCompatButton functionTableView = ViewBindings.findChildViewById(rootView, id);
      if (functionTableView == null) {
        break missingId;
      }

      id = R.id.function_web_view;
      AppCompatButton functionWebView = ViewBindings.findChildViewById(rootView, id);
      if (functionWebView == null) {
        break missingId;
      }

      id = R.id.function_widget_test;
      AppCompatButton functionWidgetTest = ViewBindings.findChildViewById(rootView, id);
      if (functionWidgetTest == null) {
        break missingId;
      }

      id = R.id.get_package_info;
      AppCompatButton getPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (getPackageInfo == null) {
        break missingId;
      }

      id = R.id.html_test_panel;
      LinearLayoutCompat htmlTestPanel = ViewBindings.findChildViewById(rootView, id);
      if (htmlTestPanel == null) {
        break missingId;
      }

      id = R.id.lock_door;
      AppCompatButton lockDoor = ViewBindings.findChildViewById(rootView, id);
      if (lockDoor == null) {
        break missingId;
      }

      id = R.id.login_encrypt_test;
      LinearLayoutCompat loginEncryptTest = ViewBindings.findChildViewById(rootView, id);
      if (loginEncryptTest == null) {
        break missingId;
      }

      id = R.id.lottie_animation_test;
      LinearLayoutCompat lottieAnimationTest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTest == null) {
        break missingId;
      }

      id = R.id.mac_address;
      AppCompatEditText macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      // A plain id name; if the layout renames it, this lookup fails and bind throws with this id.
      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_step_test;
      LinearLayoutCompat navigationStepTest = ViewBindings.findChildViewById(rootView, id);
      if (navigationStepTest == null) {
        break missingId;
      }

      id = R.id.open_web_view;
      AppCompatButton openWebView = ViewBindings.findChildViewById(rootView, id);
      if (openWebView == null) {
        break missingId;
      }

      id = R.id.package_info_recycler;
      RecyclerView packageInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoRecycler == null) {
        break missingId;
      }

      id = R.id.parser_url;
      AppCompatButton parserUrl = ViewBindings.findChildViewById(rootView, id);
      if (parserUrl == null) {
        break missingId;
      }

      id = R.id.power_off;
      AppCompatButton powerOff = ViewBindings.findChildViewById(rootView, id);
      if (powerOff == null) {
        break missingId;
      }

      id = R.id.power_on;
      AppCompatButton powerOn = ViewBindings.findChildViewById(rootView, id);
      if (powerOn == null) {
        break missingId;
      }

      id = R.id.return_car;
      AppCompatButton returnCar = ViewBindings.findChildViewById(rootView, id);
      if (returnCar == null) {
        break missingId;
      }

      // The three s2g lookups expect plain Button instances; an AppCompatButton in the layout
      // still matches because it extends Button.
      id = R.id.s2g_switch_change;
      Button s2gSwitchChange = ViewBindings.findChildViewById(rootView, id);
      if (s2gSwitchChange == null) {
        break missingId;
      }

      id = R.id.s2g_switch_dark;
      Button s2gSwitchDark = ViewBindings.findChildViewById(rootView, id);
      if (s2gSwitchDark == null) {
        break missingId;
      }

      id = R.id.s2g_switch_enable;
      Button s2gSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (s2gSwitchEnable == null) {
        break missingId;
      }

      id = R.id.send_car_data;
      AppCompatButton sendCarData = ViewBindings.findChildViewById(rootView, id);
      if (sendCarData == null) {
        break missingId;
      }

      id = R.id.sha_md5_test;
      LinearLayoutCompat shaMd5Test = ViewBindings.findChildViewById(rootView, id);
      if (shaMd5Test == null) {
        break missingId;
      }

      id = R.id.show_full_lottie;
      AppCompatButton showFullLottie = ViewBindings.findChildViewById(rootView, id);
      if (showFullLottie == null) {
        break missingId;
      }

      id = R.id.show_loading;
      AppCompatButton showLoading = ViewBindings.findChildViewById(rootView, id);
      if (showLoading == null) {
        break missingId;
      }

      id = R.id.table_view_test;
      TableLayout tableViewTest = ViewBindings.findChildViewById(rootView, id);
      if (tableViewTest == null) {
        break missingId;
      }

      // An id found deeper in the tree still counts, so these ids need not be direct children of
      // the root.
      id = R.id.test_function_panel;
      LinearLayoutCompat testFunctionPanel = ViewBindings.findChildViewById(rootView, id);
      if (testFunctionPanel == null) {
        break missingId;
      }

      id = R.id.unlock_door;
      AppCompatButton unlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoor == null) {
        break missingId;
      }

      id = R.id.web_url_edit;
      AppCompatEditText webUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (webUrlEdit == null) {
        break missingId;
      }

      id = R.id.web_view_test;
      LinearLayoutCompat webViewTest = ViewBindings.findChildViewById(rootView, id);
      if (webViewTest == null) {
        break missingId;
      }

      id = R.id.widget_input_name;
      CPInputView widgetInputName = ViewBindings.findChildViewById(rootView, id);
      if (widgetInputName == null) {
        break missingId;
      }

      id = R.id.widget_input_phone;
      CPInputView widgetInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (widgetInputPhone == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 69 references are non-null.
      id = R.id.widget_test_panel;
      LinearLayoutCompat widgetTestPanel = ViewBindings.findChildViewById(rootView, id);
      if (widgetTestPanel == null) {
        break missingId;
      }

      // The cast turns a View argument into ConstraintLayout, so a hierarchy whose root is another
      // class throws ClassCastException here even when every child was found.
      return new ActivityTestBinding((ConstraintLayout) rootView, addQueryAndOpenWebView,
          alertBottomView, backgroundDrawableTest, bleKey, bluetoothTest, btn1, btn2, btn3, btn4,
          btnLogin, btnSearchCar1, btnSearchCar11, btnSearchCar12, btnSearchCar13, btnSearchCar14,
          btnSearchCar15, btnSearchCar2, btnSearchCar3, btnSearchCar4, btnSearchCar5,
          darkModeTest, dismissLoading, edtLoginAccount, edtLoginPassword, forceUnlockDoor,
          fullLottieView, functionBackgroundDrawable, functionBluetooth, functionDarkMode,
          functionHtmlTest, functionLoginEncrypt, functionLottieAnimation, functionNavigationStep,
          functionPaymentSettingDialog, functionS2gWelcome, functionShaMd5, functionSomethingsTest,
          functionTableView, functionWebView, functionWidgetTest, getPackageInfo, htmlTestPanel,
          lockDoor, loginEncryptTest, lottieAnimationTest, macAddress, navigation,
          navigationStepTest, openWebView, packageInfoRecycler, parserUrl, powerOff, powerOn,
          returnCar, s2gSwitchChange, s2gSwitchDark, s2gSwitchEnable, sendCarData, shaMd5Test,
          showFullLottie, showLoading, tableViewTest, testFunctionPanel, unlockDoor, webUrlEdit,
          webViewTest, widgetInputName, widgetInputPhone, widgetTestPanel);
    }
    // Only reached through a break; getResourceName turns the saved id into the
    // "package:type/entry" form, so a missing ble_key gives a name ending in ":id/ble_key".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that no longer matches this binding fails at
    // bind time rather than at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
