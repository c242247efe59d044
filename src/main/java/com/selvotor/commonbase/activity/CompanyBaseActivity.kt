package com.selvotor.commonbase.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.ixvito.library.AWTActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.view.NavigationBarLarge
import org.greenrobot.eventbus.EventBus
import helper.ActivityHelper


abstract class CompanyBaseActivity<P> : AWTActivity(), PageView {

    var selfActivity: CompanyBaseActivity<*>? = null
    var presenter: P? = null
        @JvmName("presenterValue") get
        @JvmName("presenterValue") set

    /** The presenter under the names the screens set and read it by. */
    fun getPresenter(): P? = presenter

    fun setPresenter(presenter: P?) {
        this.presenter = presenter
    }

    fun attachPresenter(presenter: P?) {
        this.presenter = presenter
    }
    var context: Context? = null
    var helper: ActivityHelper? = null
    val tag: String = javaClass.simpleName
    private var insetsPending = true

    
    /** Whether the content is drawn under the status bar (no top padding for it). */
    open fun isFullScreen(): Boolean = !shouldFitStatusBar()

    /** The other version's name for the same choice: true keeps the content below the status bar. */
    open fun shouldFitStatusBar(): Boolean = true

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showToast(msg: String?) {
        ToastUtils.showToast(this, msg)
    }

    override fun showError(errorMsg: String?, code: Int) {
        showToast(errorMsg)
    }

    /**
     * Sets status bar text color to black.
     */
    fun setStatusBarTextBlack(statusbarColor : Int? = null) {
        if (statusbarColor != null) {
            window.statusBarColor = statusbarColor
        }

        // Or-ing keeps the other visibility flags; a null color leaves the bar color unchanged.
        var flags = window?.decorView?.systemUiVisibility ?: 0
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.decorView?.systemUiVisibility =flags
    }


    /** A coloured status bar with dark text; white unless a colour is given. */
    fun setStatusBarColor(color: Int = Color.WHITE) = setStatusBarTextBlack(color)

    /** The pages' usual status bar: white with dark text. */
    fun initStatusBar() = setStatusBarColor()

    /** The status bar ("bar of window") in the given colour, with dark text. */
    fun setBow(color: Int) = setStatusBarColor(color)

    fun setStatusBarBackground(color: Int) = setStatusBarColor(color)

    /** The pages' usual status bar under the other version's name. */
    fun setupStatusBar() = initStatusBar()

    /** A light status bar: the given colour with dark text and icons. */
    fun setLightStatusBar(color: Int) = setStatusBarTextBlack(color)

    /** A dark status bar: the given colour with light text and icons. */
    fun setDarkStatusBar(color: Int) = unsetStatusBarTextBlack(color)

    /** The other version's name for the transparent status bar over the content. */
    fun setTranslucentStatusBar() = setTransparentStatusBar()

    /** The window of a page drawn under a transparent status bar (its own spacer) with dark text. */
    fun setupWindow() {
        setTransparentStatusBar()
        setStatusBarTextBlack()
    }

    /** The platform's usual open and close animation for this page's window. */
    fun setDefaultTransition() = window.setWindowAnimations(android.R.style.Animation_Activity)

    /** Back to the transparent status bar over the content. */
    fun resetStatusBarColor() {
        window.statusBarColor = Color.TRANSPARENT
    }

    fun unsetStatusBarTextBlack(statusbarColor : Int?) {
        // Sets the light-status-bar flag first so the xor below always clears it; a bare xor would
        // turn it on if it was already off.
        setStatusBarTextBlack(statusbarColor)
        val flags = window?.decorView?.systemUiVisibility
        if (flags != null) {
            window?.decorView?.systemUiVisibility = flags xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    //region Event Bus
    fun isEventBusEnabled(): Boolean = false

    //endregion

    open fun getNavigationBar(): NavigationBarLarge? = null

    open fun getCoordinatorLayout(): CoordinatorLayout? = null
    abstract fun getRootView(): View

    fun clearFocusAndHideKeyboard() {
        val view = currentFocus
        if (view != null) {
            hideKeyboard(view)
            view.clearFocus()
        }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Makes the status bar transparent and lays the content out behind it.
     */
    fun setImmersiveStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // This replaces every existing flag, including the light-status-bar flag.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }

    open fun setTransparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so both are non-null during it.
        selfActivity = this
        context = this

        super.onCreate(savedInstanceState)
        Logger.debug(tag, "onCreate: ")

        getSharedPreferences("languagesDate", Context.MODE_PRIVATE)

        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }

        helper = ActivityHelper.from(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as? LifecycleListener)?.onDestroy()
        // Dropped after onDestroy so the presenter is not called again or kept alive.
        presenter = null

        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the flag keeps the inset listeners
        // from being installed more than once. getRootView() must already return an attached view
        // here.
        if (insetsPending) {
            insetsPending = false
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val coord = getCoordinatorLayout()
            val root = getRootView()
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                var bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                // While the ime is visible, its bottom inset replaces the bottom
                // padding.
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    bottom = ime
                }
                // Full-screen pages get no top padding, so content stays under the status bar.
                if (isFullScreen()) {
                    v.setPadding(systemBars.left, 0, systemBars.right, bottom)
                } else {
                    v.setPadding(systemBars.left, top, systemBars.right, bottom)
                }
                // The cast below requires the root to be a ViewGroup whenever it is also the
                // coordinator.
                if (coord == root) {
                    // The root is the coordinator itself, so pass the insets on to its children
                    val group = v as ViewGroup
                    for (i in 0 until group.childCount) {
                        ViewCompat.dispatchApplyWindowInsets(group.getChildAt(i), insets)
                    }
                }
                // Insets are returned unconsumed, so other listeners still see them.
                insets
            }
            // A separate coordinator gets its own listener that forwards the insets to its
            // children.
            if (coord != root && coord != null) {
                ViewCompat.setOnApplyWindowInsetsListener(coord) { c, i ->
                    // Apply insets to all relevant children
                    for (j in 0 until (c as ViewGroup).childCount) {
                        ViewCompat.dispatchApplyWindowInsets(c.getChildAt(j), i)
                    }
                    i
                }
            }
            getNavigationBar()
        }
    }
}
