/*
 * Provides a BottomSheetDialogFragment base that inflates a ViewBinding, opens the sheet expanded,
 * detects the soft keyboard by comparing the window's visible height, and forwards sheet state,
 * back key and lifecycle events to overridable hooks. onCreateDialog wires the back key and show
 * listeners, and onCreateView stores the binding. onViewCreated then takes the BottomSheetBehavior
 * from the root's parent, runs the initViews chain, records the keyboard-free height, and
 * registers a global layout listener and a state callback; onDestroy removes both. The keyboard
 * height is applied as bottom padding on the Material design_bottom_sheet container, from layout
 * height changes and from IME insets on the decor view.
 */
package com.selvotor.commonbase.util.binding

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * BottomSheet 基类：ViewBinding 初始化、键盘跟随、状态回调。
 */
abstract class BindingBottomSheetDialogFragment<BindingType : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: BindingType? = null
    /**
     * Renamed on the JVM so getBinding() below can coexist; requireNotNull throws outside the
     * window between onCreateView and onDestroy.
     */
    val binding: BindingType @JvmName("bindingValue") get() = requireNotNull(_binding)
    fun getBinding(): BindingType = binding
    fun requireBinding(): BindingType = binding

    /** Dismisses even after the state is saved; does nothing when not shown. */
    fun dismissSheet() {
        // dismissAllowingStateLoss does not throw after onSaveInstanceState; the isAdded check
        // skips sheets that were never shown or are already gone.
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Set in onViewCreated before initViews runs, so the hooks already see true.
     */
    var viewCreated = false

    /**
     * Baseline visible window height with the keyboard closed, compared with lastRootHeight (the
     * latest height seen) in onLayoutChanged; both stay null until the first measurement.
     */
    private var rootHeight: Int? = null
    private var lastRootHeight: Int? = null
    /**
     * Makes onKeyboardShown and onKeyboardHidden fire once per transition, not on every layout
     * pass.
     */
    private var keyboardVisible = false
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set
    /**
     * Called on a back-key press and on cancel, before the sheet closes.
     */
    private var dismissListener: (() -> Unit)? = null

    init {
        // Applied at construction; onCreateDialog passes the resulting theme to BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    // 子类需要构建 ViewBinding。
    /** The sheet's binding; a sheet overrides this or createBinding. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType =
        createBinding(inflater, container, savedInstanceState)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType =
        inflateBinding(inflater, container, savedInstanceState)
    // 子类初始化控件。
    /** The sheet's setup; a sheet overrides this or one of initView, setupView, onViewReady. */
    open fun initViews(view: View, savedInstanceState: Bundle?) {
        // Calls the hooks in a fixed order: initView, setupView, onViewReady, then
        // onBindingViewCreated. All four are empty by default.
        initView(view, savedInstanceState)
        setupView(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
        onBindingViewCreated(view, savedInstanceState)
    }

    open fun onBindingViewCreated(view: View, savedInstanceState: Bundle?) {}

    /** The back key closes the sheet unless a sheet does something else here. */
    open fun onDismissRequest() {
        // dismiss here is the final override below, so any exception is logged instead of thrown.
        dismiss()
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun setupView(view: View, savedInstanceState: Bundle?) {}

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    // 可被子类在键盘状态变化时扩展。
    open fun onKeyboardShown() {}
    open fun onKeyboardHidden() {}

    fun getDismissListener(): (() -> Unit)? = dismissListener

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    // 底部弹层被隐藏时的扩展点。
    open fun onSheetHidden() {}
    // 底部弹层完全展开时的扩展点。
    open fun onSheetExpanded() {}
    // 底部弹层折叠时的扩展点。
    open fun onSheetCollapsed() {}

    /**
     * 如果 dialog 已经在显示，就不再重复弹出。
     */
    open fun showSafely(manager: FragmentManager) {
        // Returns early while the sheet is added, so repeated calls do not stack copies. showNow
        // adds it at once, so a second call right after the first finds it added too. The tag is
        // the class's simple name.
        if (isAdded) return
        super.showNow(manager, javaClass.simpleName)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style set in init, so every sheet uses CustomBottomSheetDialogTheme unless
        // a subclass calls setStyle again.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnKeyListener(::onDialogKey)
        dialog.setOnShowListener(::onDialogShow)
        return dialog
    }

    /**
     * Final, so a subclass provides its layout only through inflateBinding or createBinding.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetDialog puts the content view inside its bottom-sheet container, so the root's
        // parent is the view that carries the BottomSheetBehavior.
        val bottomSheet = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
            // Expanded from the start; onDialogShow sets the state again once the dialog is on
            // screen.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        viewCreated = true
        
        // Runs after the behavior is stored, so the hooks can read and adjust bottomSheetBehavior.
        initViews(view, savedInstanceState)

        // 尚未完成布局时，等第一次布局后再记录初始高度。
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            rootHeight = visibleHeightOf(binding.root)
            lastRootHeight = rootHeight
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself on the first layout so the baseline height is recorded only
                    // once.
                    v.removeOnLayoutChangeListener(this)
                    rootHeight = visibleHeightOf(binding.root)
                    lastRootHeight = rootHeight
                }
            })
        }

        // Runs on every layout pass of the view tree; the keyboard is detected through
        // onLayoutChanged.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroy() {
        // Undoes the two registrations made in onViewCreated; the binding is cleared only after
        // that, since the listener is reached through binding.root.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        _binding = null
        super.onDestroy()
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Other states, such as dragging, settling and half-expanded, reach no hook.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    onSheetHidden()
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    onSheetExpanded()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    onSheetCollapsed()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Reads binding when it runs, so it always measures the current root.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged(binding.root) }

    final override fun dismiss() {
        // Final, so every dismissal path, including onDismissRequest, goes through this catch.
        try {
            super.dismiss()
        } catch (e: Exception) {
            // 只记录异常，不向外抛出。
            Logger.debug(javaClass.simpleName, "dismiss: $e")
        }
    }

    // Sensors Data
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle override forwards its event to the Sensors Data tracking helper after the
        // framework call.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    companion object {
        // 窗口可见区域的高度。
        private fun visibleHeightOf(view: View): Int {
            val rect = Rect()
            // The visible display frame is the part of the window not covered by system decor,
            // including the soft keyboard, so its height shrinks while the keyboard is open.
            view.getWindowVisibleDisplayFrame(rect)
            return rect.height()
        }
    }

    /**
     * 3. 监听布局的改变, 的确是如果键盘起来的话, 布局会发现改变
     *    注意一个细节: 键盘弹出并不会让布局变大, 所以我们只拿了键盘收起的高度
     * */
    fun onLayoutChanged(contentView: View) {
        // Example with a baseline of 2000: when the keyboard opens and the height drops to 1200,
        // the keyboard is marked visible and the bottom padding becomes 2000 - 1200 = 800. When
        // the height returns to 2000, it matches the baseline, so the keyboard is marked hidden,
        // focus is cleared and the padding goes back to 0.
        val visibleHeight = visibleHeightOf(contentView)
        // The first call before any baseline exists only seeds both heights.
        if (rootHeight == null || lastRootHeight == null) {
            rootHeight = visibleHeight
            lastRootHeight = visibleHeight
            return
        }

        // Layout passes that keep the same height do nothing, so the hooks and padding are not
        // reapplied.
        if (lastRootHeight == visibleHeight) {
            return
        }

        lastRootHeight = visibleHeight
        if (lastRootHeight == rootHeight) {
            if (keyboardVisible) {
                keyboardVisible = false
                onKeyboardHidden()
                // Dropping focus after the keyboard hides keeps a text field from still holding
                // focus with no keyboard.
                activity?.currentFocus?.clearFocus()
            }

            // 键盘收起后去掉底部留白
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                bottomSheet.setPadding(
                    bottomSheet.paddingLeft,
                    bottomSheet.paddingTop,
                    bottomSheet.paddingRight,
                    0
                )
            }
            return
        }

        if (!keyboardVisible) {
            keyboardVisible = true
            onKeyboardShown()
        }

        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val keyboardHeight = (rootHeight ?: 0) - (lastRootHeight ?: 0)
            bottomSheet.setPadding(
                bottomSheet.paddingLeft,
                bottomSheet.paddingTop,
                bottomSheet.paddingRight,
                keyboardHeight
            )
        }
    }

    /**
     * 2. 让软键盘避开输入框
     * */
    private fun onDialogShow(dialog: DialogInterface) {
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        // 先把 BottomSheet 展开
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Listens on the decor view so IME insets reach this sheet even when the content
            // view's own listeners consume them.
            dialog.window?.decorView?.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
                    applyBottomInset(dialog, view, insets)
                }
            }
        }
    }

    private fun applyBottomInset(dialog: BottomSheetDialog?, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(WindowInsetsCompat.Type.ime())
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        // Only raises the padding when the keyboard is present; resetting it to 0 is left to
        // onLayoutChanged.
        if (inset.bottom > 0 && bottomSheet != null) {
            bottomSheet.setPadding(
                bottomSheet.paddingLeft,
                bottomSheet.paddingTop,
                bottomSheet.paddingRight,
                inset.bottom
            )
        }

        // Returned unconsumed so the rest of the decor view still receives the insets.
        return insets
    }

    /**
     * 1. 监听点击事件, 看一下是否是点击了返回键, 如果是的话, 就关闭弹窗
     * */
    private fun onDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acts on the key-up only. Because that event is consumed, the dialog's own back handling
        // does not also cancel, so onCancel does not call dismissListener a second time.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dismissListener?.invoke()
            onDismissRequest()
            true
        } else
            false
    }

    /**
     * 取消弹窗时通知关闭回调
     */
    override fun onCancel(dialog: DialogInterface) {
        // Runs for cancels such as a touch outside the sheet, before the fragment's own cancel
        // handling.
        dismissListener?.invoke()
        super.onCancel(dialog)
    }
}
