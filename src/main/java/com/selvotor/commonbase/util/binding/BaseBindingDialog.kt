/*
 * Provides a full-screen Dialog base that inflates a ViewBinding in onCreate, sets it as the
 * content, and pads the root so the content stays clear of the system bars and the soft keyboard.
 * onCreate runs the steps in order. First createBinding (or inflateBinding) builds the binding.
 * Then the window is made edge-to-edge, and an insets listener and an insets animation callback
 * are installed; both use the same padding rule. Only after that is the initialized flag set and
 * onViewCreated called. Every binding accessor reads one private field that stays null until
 * onCreate, and the non-null accessors throw before then.
 */
package com.selvotor.commonbase.util.binding

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.selvotor.commonbase.R

/**
 * 业务弹窗基类：统一处理 Dialog View Binding、全面屏布局和键盘安全区。
 */
abstract class BaseBindingDialog<VB : ViewBinding>(activity: Activity) : Dialog(activity, R.style.YesFullDialog) {
    val activity: Activity = activity
        @JvmName("activityValue") get

    fun getActivity(): Activity = activity

    /**
     * binding throws until onCreate has set this. bindingInstance returns null instead.
     */
    private var _binding: VB? = null

    val bindingInstance: VB?
        get() = _binding

    /**
     * Set only at the end of onCreate, after the binding and the inset hooks exist and just before
     * onViewCreated.
     */
    private var initialized = false

    val hostActivity: Activity get() = activity

    fun hostContext(): Context = activity

    /**
     * Renamed on the JVM for the same reason as activity, so getBinding() can exist alongside it;
     * requireNotNull throws until onCreate has stored the binding.
     */
    val binding: VB @JvmName("bindingValue") get() = requireNotNull(_binding)

    fun getBinding(): VB = binding

    fun binding(): VB = binding

    val viewBinding: VB get() = binding

    val viewBindingOrNull: VB? get() = _binding

    fun isBindingReady(): Boolean = _binding != null

    val vb: VB get() = binding

    /**
     * 弹窗是否已经完成 ContentView 初始化。
     */
    val isInitialized: Boolean
        get() = initialized

    /**
     * 沉浸式状态栏的基础配置。
     */
    fun setTransparentStatusBar() {
        // Clearing the translucent flag and drawing the system bar backgrounds lets the window
        // paint the status bar itself, here transparent. LAYOUT_STABLE plus LAYOUT_FULLSCREEN lets
        // the content extend under the status bar.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.setStatusBarColor(Color.TRANSPARENT)
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * 把状态栏文字切成深色。
     */
    fun setStatusBarTextBlack() {
        // ORs the light-status-bar flag into the existing flags so the layout flags set earlier
        // are kept; with no window the start value is 0.
        var visibility = window?.decorView?.systemUiVisibility ?: 0
        visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.decorView?.systemUiVisibility = visibility

        if (window?.decorView == null) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Dims what lies behind the dialog by the given amount (0 = none, 1 = black). */
    fun setDimAmount(amount: Float = 0.6f) {
        // The dim amount only takes effect while FLAG_DIM_BEHIND is set, so the flag is added
        // first.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(amount)
    }

    /** Dark icons on a light navigation bar. */
    fun navigationLightIcon() {
        window?.let { WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightNavigationBars = true }
    }

    /** The dialog fills the screen width over a transparent window background. */
    fun setupWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both width and height are MATCH_PARENT, so the window covers the whole screen, not just
        // its width.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /** Transparent status bar with dark text. */
    fun setupStyle() {
        // Order matters: setTransparentStatusBar assigns systemUiVisibility outright, so running
        // it after the light flag was added would drop that flag.
        setTransparentStatusBar()
        setStatusBarTextBlack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before the inset hooks below attach to
        // binding.root.
        _binding = createBinding(layoutInflater)
        setContentView(binding.root)

        // 全屏显示并接管 IME inset。
        setCancelable(false)
        // With decorFitsSystemWindows false the system no longer pads for the bars or the
        // keyboard, so the root padding set by the listeners below is the only thing keeping
        // content visible.
        window?.let { win ->
            // 真全面屏：让 decorFitsSystemWindows = false
            WindowCompat.setDecorFitsSystemWindows(win, false)
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // 监听 IME 和系统栏 insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyWindowInsets(v, insets)

            // 不消耗 insets
            insets
        }

        // 监听 IME 弹出动画（平滑跟手
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

                // Runs on every frame of an inset animation, such as the keyboard sliding in, so
                // the padding follows the keyboard instead of jumping at the end. With a 48 px
                // navigation bar and an 800 px keyboard the bottom padding is 800; once the
                // keyboard is gone it is 48.
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {

                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

                    val bottom = maxOf(systemBars.bottom, ime.bottom)

                    binding.root.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        bottom
                    )

                    return insets
                }
            }
        )

        // Asks for a fresh inset dispatch so the listener pads the root right away instead of
        // waiting for the next inset change.
        ViewCompat.requestApplyInsets(binding.root)

        initialized = true
        // Runs last so a subclass sees the binding ready and isInitialized true.
        onViewCreated(binding.root, savedInstanceState)
    }

    /**
     * 宿主 Activity 正在结束或弹窗已显示时不再 show。
     */
    override fun show() {
        // Showing a dialog over a finishing Activity can fail, and showing twice is pointless, so
        // both cases return without doing anything.
        if (activity.isFinishing || isShowing) return

        super.show()
    }

    /** Subclasses override this or inflateBinding. */
    open fun createBinding(inflater: LayoutInflater): VB = inflateBinding(inflater)

    /**
     * Default reached through createBinding when a subclass overrides neither; the message names
     * the subclass.
     */
    open fun inflateBinding(inflater: LayoutInflater): VB =
        throw IllegalStateException("${javaClass.simpleName} overrides neither createBinding nor inflateBinding")

    abstract fun onViewCreated(view: View, savedInstanceState: Bundle?)

    companion object {
        // Shared rule for the root padding. The insets are returned unconsumed so child views
        // still receive them.
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat) : WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())   // 顶栏 + 底部导航栏
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())                 // 键盘

            // 底部取系统栏与键盘中较大者。
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                maxOf(systemBars.bottom, ime.bottom)
            )
            return insets
        }
    }
}
