package com.wellerix.goSmart.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wellerix.goSmart.databinding.BottomSheetWelleRixDialogBinding
import com.selvotor.commonbase.util.TipDialog

/**
 * The app's bottom sheet: a frame with a title, a close button and an info button
 * (bottom_sheet_car_plus_dialog) around the subclass's content binding, expanded when shown.
 *
 * The sheets were written against several versions of this class, so the content binding's factory
 * and the setup hook go by several names; a subclass overrides one of each and the frame calls it.
 */
abstract class CPBottomSheetDialog<BindingType : ViewBinding> : BottomSheetDialogFragment() {

    enum class ViewType { LeftTitle, CenterTitle }

    private var _frame: BottomSheetWelleRixDialogBinding? = null
    private var _binding: BindingType? = null

    /** The content binding; throws before onCreateView and after onDestroyView. */
    val binding: BindingType get() = requireNotNull(_binding)
    val contentBinding: BindingType @JvmName("contentBindingValue") get() = binding
    fun contentBinding(): BindingType = binding
    fun getContentBinding(): BindingType = binding
    fun getSheetBinding(): BindingType = binding
    fun requireBinding(): BindingType = binding
    val viewBinding: BindingType get() = binding

    /** The sheet's loading dialog, made on first use, under the names the sheets call it by. */
    private val loadingLazy = lazy { TipDialog(requireContext()) }
    val loadingHelper: TipDialog @JvmName("loadingHelperValue") get() = loadingLazy.value
    fun getLoadingHelper(): TipDialog = loadingLazy.value
    val loadingDialog: TipDialog @JvmName("loadingDialogValue") get() = loadingLazy.value
    fun loadingDialog(): TipDialog = loadingLazy.value
    fun progress(): TipDialog = loadingLazy.value
    val progressDialog: TipDialog get() = loadingLazy.value
    fun frameBinding(): BottomSheetWelleRixDialogBinding = requireNotNull(_frame)

    var viewType: ViewType = ViewType.LeftTitle
        private set
    var closeListener: (() -> Unit)? = null
    var titleInfoListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var pendingTitle: CharSequence? = null

    init {
        setStyle(STYLE_NORMAL, com.selvotor.commonbase.R.style.CustomBottomSheetDialogTheme)
    }

    // The content binding's factory (one is overridden).
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun createSheetBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun inflateVB(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun InflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null
    open fun onCreateContentBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType? = null

    // The setup hook, run once the frame and the content are in place (one is overridden).
    open fun initView(view: View, savedInstanceState: Bundle?) {}
    open fun initViews(view: View, savedInstanceState: Bundle?) {}
    open fun initContentView(view: View, savedInstanceState: Bundle?) {}
    open fun setupView(view: View, savedInstanceState: Bundle?) {}
    open fun setupViews(view: View, savedInstanceState: Bundle?) {}
    open fun setupContentView(view: View, savedInstanceState: Bundle?) {}
    open fun onSheetViewCreated(view: View, savedInstanceState: Bundle?) {}
    open fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {}
    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    // Called when the sheet goes away (closed, swiped down or dismissed).
    open fun onDismissSheet() {}
    open fun onDismissDialog() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = BottomSheetWelleRixDialogBinding.inflate(inflater, container, false)
        val content = createBinding(inflater, frame.container, savedInstanceState)
            ?: inflateBinding(inflater, frame.container, savedInstanceState)
            ?: onCreateViewBinding(inflater, frame.container, savedInstanceState)
            ?: onCreateBinding(inflater, frame.container, savedInstanceState)
            ?: createContentBinding(inflater, frame.container, savedInstanceState)
            ?: createSheetBinding(inflater, frame.container, savedInstanceState)
            ?: inflateVB(inflater, frame.container, savedInstanceState)
            ?: InflateBinding(inflater, frame.container, savedInstanceState)
            ?: onCreateContentBinding(inflater, frame.container, savedInstanceState)
            ?: error("${javaClass.simpleName} makes no content binding")
        frame.container.addView(content.root, LinearLayoutCompat.LayoutParams(-1, -2))
        _frame = frame
        _binding = content
        frame.titleInfo.isVisible = titleInfoListener != null
        frame.close.setOnClickListener {
            closeListener?.invoke()
            cancelListener?.invoke()
            dismissDialog()
        }
        frame.titleInfo.setOnClickListener { titleInfoListener?.invoke() }
        return frame.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val frame = frameBinding()
        pendingTitle?.let { frame.title.text = it }
        applyViewType()
        initView(view, savedInstanceState)
        initViews(view, savedInstanceState)
        initContentView(view, savedInstanceState)
        setupView(view, savedInstanceState)
        setupViews(view, savedInstanceState)
        setupContentView(view, savedInstanceState)
        onSheetViewCreated(view, savedInstanceState)
        onContentViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.let { runCatching { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _frame = null
        _binding = null
    }

    /** Runs when the sheet is left without its action: the close button, back or a touch outside. */
    fun setOnCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissSheet()
        onDismissDialog()
    }

    fun setTitle(title: CharSequence) {
        pendingTitle = title
        _frame?.title?.text = title
    }

    fun setSheetTitle(title: CharSequence) = setTitle(title)

    /** The action of the info icon beside the title, which shows once it has one. */
    fun setLeftAction(action: () -> Unit) {
        titleInfoListener = action
        _frame?.titleInfo?.isVisible = true
    }
    fun setDialogTitle(title: CharSequence) = setTitle(title)
    fun setTitleText(title: CharSequence) = setTitle(title)

    fun setViewType(type: ViewType) {
        viewType = type
        applyViewType()
    }

    private fun applyViewType() {
        _frame?.title?.gravity = if (viewType == ViewType.CenterTitle) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
    }

    /** Dismisses even after the state is saved; does nothing when not shown. */
    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    fun dismissSheet() = dismissDialog()

    /** Shows once: does nothing while this sheet is already added. */
    fun showDialog(manager: FragmentManager, tag: String? = javaClass.simpleName) {
        if (!isAdded && !manager.isStateSaved) show(manager, tag)
    }

    fun showSheet(manager: FragmentManager) = showDialog(manager)

    fun show(manager: FragmentManager) = showDialog(manager)
}
