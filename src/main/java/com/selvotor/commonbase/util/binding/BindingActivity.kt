/*
 * Base activity for screens built on a ViewBinding: onCreate inflates the binding, sets it as
 * content, records the visible window height and then runs initViews. Between onResume and onPause
 * a global layout listener compares the visible height with that first value to call
 * onKeyboardShown and onKeyboardHidden. requestMissingPermissions checks the listed permissions
 * and asks for them through the registered launcher. On any denial it shows a dialog leading to
 * the app's settings page, and it rechecks on the next onResume. One lazily created TipDialog
 * serves every loading alias, and the dialog helpers build non-cancellable alerts.
 */
package com.selvotor.commonbase.util.binding

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.PermissionCheck
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.view.NavigationBar
import com.selvotor.commonbase.view.NavigationBarLarge
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

abstract class BindingActivity<BindingType : ViewBinding, Presenter>
    : CompanyBaseActivity<Presenter>() {
    /**
     * Set in onCreate and cleared in onDestroy; outside that span binding throws while bindingOrNull
     * returns null.
     */
    private var _binding: BindingType? = null
    /**
     * stableHeight is the first visible height measured and stands for the keyboard-hidden height;
     * it is not changed once set.
     */
    private var stableHeight: Int? = null
    /**
     * lastHeight is the latest height seen, so the listener reacts only when the height actually
     * changes.
     */
    private var lastHeight: Int? = null
    private var keyboardShown = false
    /**
     * Created on first use, and every loading alias below returns this same dialog.
     */
    private val loadingHelperLazy: kotlin.Lazy<TipDialog> = lazy { TipDialog(this) }
    /**
     * One instance, so onPause removes exactly the listener that onResume added.
     */
    private val layoutListener = KeyboardVisibilityListener(this)
    /**
     * Set when the user opens the settings page from the denial dialog, and consumed in the next
     * onResume.
     */
    private var returnedFromSettings = false

    val bindingOrNull : BindingType?
        get() = _binding
    val binding : BindingType
        /**
         * The JvmName keeps the property getter from clashing with the getBinding() function on
         * the JVM.
         */
        @JvmName("bindingValue") get() = requireNotNull(_binding)

    /** The same binding under the names the screens call it by. */
    fun binding(): BindingType = binding
    fun getBinding(): BindingType = binding
    fun requireBinding(): BindingType = binding
    fun getViewBinding(): BindingType = binding

    /**
     * The permissions from the latest request; requestMissingPermissions replaces them on every
     * call.
     */
    private val requestedPermissions = ArrayList<PermissionCheck>()
    private val permissionNames = ArrayList<String>()
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * starts. The result map is only logged, and the decision rechecks every requested permission
     * with checkSelfPermission.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            permissions?.forEach { (key, value) ->
                Logger.debug(tag, "permission result: $key >>>> $value")
            }
            val deniedList = getDeniedPermissions()
            if (deniedList.isEmpty()) {
                onPermissionsGranted()
            } else {
                // Only the first denied permission's title and message are shown; any others come
                // up on the recheck after returning from settings.
                deniedList.firstOrNull()?.let { permission ->
                    onPermissionRequestStart()
                    AlertDialogBuilder2(this@BindingActivity).createView().apply {
                        setTitle(permission.title)
                        setMessage(permission.message)
                        setCancelable(false)
                        setPositiveButton("前往") { view ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:${packageName}")
                                )
                            )
                            // 因為從 Settings 返回時，需要再檢查一次權限
                            returnedFromSettings = true
                        }
                        // Cancelling ends the screen through finishActivity, which a subclass may
                        // replace.
                        setNegativeButton("取消") { view -> finishActivity() }
                    }.show()
                }
            }
        }

    open fun onKeyboardShown() {
    }

    open fun onKeyboardHidden() {
    }

    /** The screen's binding; a screen overrides this or createBinding. */
    open fun inflateBinding(inflater: LayoutInflater): BindingType = createBinding(inflater)

    open fun createBinding(inflater: LayoutInflater): BindingType = inflateBinding(inflater)

    fun getDeniedPermissions() : ArrayList<PermissionCheck> {
        // Returns a new list, and uses the base context for the grant check.
        return ArrayList(requestedPermissions.filter { permission ->
            ContextCompat.checkSelfPermission(baseContext,
                permission.permission) != PackageManager.PERMISSION_GRANTED
        })
    }

    fun requestMissingPermissions(list: ArrayList<PermissionCheck>) {
        // The list is copied in after clear, so the caller must not pass requestedPermissions
        // itself.
        requestedPermissions.clear()
        requestedPermissions.addAll(list)
        permissionNames.clear()
        // Entries whose permission name is null are left out of the launch.
        permissionNames.addAll(requestedPermissions.mapNotNull { permission ->
            permission.permission
        })
        // When everything is already granted, onPermissionsGranted runs at once and no system
        // prompt appears.
        if (getDeniedPermissions().isEmpty()) {
            onPermissionsGranted()
        } else {
            onPermissionRequestStart()
            // Every requested name is launched, granted ones included.
            permissionLauncher.launch(permissionNames.toTypedArray())
        }
    }

    open fun onPermissionsGranted() {
        //授權成功
    }

    open fun onPermissionRequestStart() {
        //開始授權
    }

    open fun finishActivity() {
        //授權失敗要強制終止
        finish()
    }

    fun showNetworkErrorDialog() {
        AlertDialogBuilder2(this).createView().apply {
            setTitle("注意")
            setMessage("請確認網路連線是否正常")
            setPositiveButton("我知道了", null)
        }.show()
    }

    /**
     * A null or empty title or message is left unset on the dialog. Confirm runs action first and
     * then reports the click to the analytics auto-track helper.
     */
    fun showErrorDialog(title: String?, message: String?, action: (() -> Unit)? = null) {
        val dialog = AlertDialogBuilder2(this).createView()
        dialog.setCancelable(false).apply {
            title?.let {
                if (it.isNotEmpty()) {
                    setTitle(it)
                }
            }
            if (message?.isNotEmpty() == true) {
                setMessage(message)
            }
            setPositiveButton("確認") { view ->
                action?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }.show()
    }

    /** showErrorDialog under the names the screens call it by. */
    fun showAlert(title: String?, message: String?) = showErrorDialog(title, message)

    /**
     * The subtitle becomes the dialog's message.
     */
    fun showAlertDialog(title: String?, subtitle: String?) = showErrorDialog(title, subtitle)

    fun showMessageDialog(title: String?, message: String?) = showErrorDialog(title, message)

    /**
     * The same dialog as showErrorDialog, except that confirm finishes the activity.
     */
    fun showErrorDialogWithFinish(title: String?, message: String?) {
        val dialog = AlertDialogBuilder2(this).createView()
        dialog.setCancelable(false).apply {
            title?.let {
                if (it.isNotEmpty()) {
                    setTitle(it)
                }
            }
            if (message?.isNotEmpty() == true) {
                setMessage(message)
            }
            setPositiveButton("確認") { view ->
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }.show()
    }

    /** The screen's setup, run once the content is set; a screen overrides this, initView or setupViews. */
    open fun initViews() {
        // Called from onCreate after setContentView, so the binding and findViewById both work
        // here; initView runs before setupViews.
        initView()
        setupViews()
    }

    open fun initView() {}

    /** The screen's navigation bar (id navigationBar): its start button goes back. */
    fun initNavigation() {
        // Looks up the id navigationBar; if the layout has no such view, nothing happens. Back
        // goes through the dispatcher, so registered callbacks get the press first.
        findViewById<NavigationBar?>(com.selvotor.commonbase.R.id.navigationBar)
            ?.setStartClick { onBackPressedDispatcher.onBackPressed() }
    }

    /** Window setup (status bar colour, insets), which a screen runs once its binding exists. */
    open fun initWindow() {}

    /** True when the screen has handled the back press itself; otherwise the activity goes back. */
    open fun isBackHandled(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Returning true from isBackHandled swallows the press.
        if (!isBackHandled()) super.onBackPressed()
    }

    open fun setupViews() {}

    fun getLoadingHelper(): TipDialog = loadingHelperLazy.value

    val loadingDialog: TipDialog get() = loadingHelperLazy.value

    /** The one loading dialog under the names the screens call it by. */
    val loadingHelper: TipDialog @JvmName("loadingHelperValue") get() = loadingHelperLazy.value
    fun loadingHelper(): TipDialog = loadingHelperLazy.value
    fun loadingDialog(): TipDialog = loadingHelperLazy.value
    val progressDialog: TipDialog get() = loadingHelperLazy.value
    val progressHelper: TipDialog get() = loadingHelperLazy.value
    fun progressDialog(): TipDialog = loadingHelperLazy.value
    val loadingView: TipDialog get() = loadingHelperLazy.value
    fun loadingView(): TipDialog = loadingHelperLazy.value

    override fun hideLoading() {
        // Both loading overrides delegate to the shared lazy dialog and create it on first call.
        getLoadingHelper().hideLoading()
    }

    fun showText(message: String) {
        getLoadingHelper().showText(message)
    }

    /** The screen's title bar (id navigation): its start button goes back. */
    fun initToolbar() {
        // Uses the id navigation, unlike initNavigation, which looks up navigationBar.
        findViewById<NavigationBar?>(com.selvotor.commonbase.R.id.navigation)
            ?.setStartClick { onBackPressedDispatcher.onBackPressed() }
    }

    fun initTitleBar() = initToolbar()

    /** The screen's large title bar (id navigation), if it has one. */
    override fun getNavigationBar(): NavigationBarLarge? = findViewById<View?>(com.selvotor.commonbase.R.id.navigation) as? NavigationBarLarge

    /** The status bar and the large title bar in the given colour. */
    fun setToolbarColor(color: Int) {
        setStatusBarColor(color)
        // If the view at navigation is not a NavigationBarLarge, only the status bar changes
        // colour.
        getNavigationBar()?.setBackgroundColor(color)
    }

    /** The large title bar's start (back) icon runs [listener]. */
    fun setBackListener(listener: View.OnClickListener?) = getNavigationBar()?.setStartClick(listener)

    /** The pages' usual frame: white status bar with dark text, title bar start goes back. */
    fun setupBaseView() {
        initStatusBar()
        initToolbar()
    }

    fun initCommonViews() = setupBaseView()

    override fun showLoading() {
        getLoadingHelper().showLoading()
    }

    final override fun getRootView(): View {
        // Declared final, so the root is always the binding root; it throws before onCreate and
        // after onDestroy.
        val root = binding.root
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initViews, since both go through
        // binding.
        _binding = inflateBinding(layoutInflater)
        setContentView(binding.root)

        binding.root.apply {
            // 尚未完成佈局時，等佈局完成後再記錄初始可見高度
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
                        view.removeOnLayoutChangeListener(this)
                        binding.root.apply {
                            val visibleHeight = measureVisibleHeight(this)
                            stableHeight = visibleHeight
                            lastHeight = visibleHeight
                        }
                    }
                })
            } else {
                val visibleHeight = measureVisibleHeight(binding.root)
                stableHeight = visibleHeight
                lastHeight = visibleHeight
            }
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so binding throws from here on while bindingOrNull returns null.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        binding.root.apply {
            // Removed while paused, so no keyboard callbacks fire in the background.
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // When the user comes back from the settings page, the same permissions are checked again.
        if (returnedFromSettings) {
            returnedFromSettings = false
            // A copy is passed because requestMissingPermissions clears requestedPermissions
            // before adding the given list.
            requestMissingPermissions(ArrayList<PermissionCheck>().apply { addAll(requestedPermissions) })
        }
    }

    private fun measureVisibleHeight(v: View) : Int {
        val rect = Rect()
        // The window's visible frame shrinks by the area the soft keyboard covers, so its height
        // drops while the keyboard is up.
        v.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

    // 透過可見高度的變化判斷鍵盤顯示/隱藏
    private class KeyboardVisibilityListener(
        private val activity: BindingActivity<*, *>
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Example: stable height 2000 and keyboard opens to 1200, so shown fires once; back to
         * exactly 2000, hidden fires. Any height other than stableHeight counts as shown, and
         * repeats of lastHeight are ignored.
         */
        override fun onGlobalLayout() {
            activity.binding.root.apply {
                val visibleHeight = activity.measureVisibleHeight(this)
                if (activity.stableHeight == null || activity.lastHeight == null) {
                    // If layout finished before the first measurement, the first global layout
                    // records the baseline and reports nothing.
                    activity.stableHeight = visibleHeight
                    activity.lastHeight = visibleHeight
                } else {
                    if (activity.lastHeight != visibleHeight) {
                        activity.lastHeight = visibleHeight
                        if (visibleHeight != activity.stableHeight) {
                            if (!activity.keyboardShown) {
                                activity.keyboardShown = true
                                activity.onKeyboardShown()
                            }
                        } else if (activity.keyboardShown) {
                            activity.keyboardShown = false
                            activity.onKeyboardHidden()
                            // Focus is dropped so the field that raised the keyboard no longer
                            // holds it.
                            activity.currentFocus?.clearFocus()
                        }
                    }
                }
            }
        }
    }
}
