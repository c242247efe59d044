/*
 * Builds a bottom sheet with a title bar, a scrolling body and a footer, where the body and footer
 * views come from the two ViewBinding type arguments a subclass declares. inflateBinding inflates
 * the shared frame, creates both child bindings by reflection and adds their roots to the frame's
 * containers. initViews wires the close and title-info clicks, then hands over to onContentReady,
 * which subclasses implement.
 */
package com.wellerix.goSmart.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.databinding.BottomSheetWelleRixFooterDialogBinding
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import java.lang.reflect.ParameterizedType

/**
 * 以子類別的型別參數建立內容與頁尾 binding 的底部對話框
 */
@Suppress("UNCHECKED_CAST")
abstract class CPFooterBottomSheetDialog<BindingType : ViewBinding, FooterType : ViewBinding>
    : BindingBottomSheetDialogFragment<BottomSheetWelleRixFooterDialogBinding>() {

    private var body: ViewBinding? = null
    private var footer: ViewBinding? = null

    protected var titleInfoListener: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    /**
     * Throws if read before inflateBinding has created the body; the cast is unchecked and relies
     * on createBinding having used type argument 0.
     */
    val bodyBinding: BindingType get() = requireNotNull(body) as BindingType

    val footerBinding: FooterType get() = requireNotNull(footer) as FooterType

    protected abstract fun onContentReady(view: View, savedInstanceState: Bundle?)

    final override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetWelleRixFooterDialogBinding {

        val binding = BottomSheetWelleRixFooterDialogBinding.inflate(inflater, container, false)

        body = createBinding(0, inflater, binding.container)
        footer = createBinding(1, inflater, binding.footerContainer)

        binding.container.addView(bodyBinding.root, LinearLayoutCompat.LayoutParams(-1, -2))
        binding.footerContainer.addView(footerBinding.root, LinearLayoutCompat.LayoutParams(-1, -2))

        return binding
    }

    override fun onStart() {
        super.onStart()

        // Fixes the scroll area at 70% of the screen height, e.g. 2000 pixels give 1400,
        // regardless of content size.
        val height = (resources.displayMetrics.heightPixels * 0.7).toInt()

        binding.scroll.layoutParams.height = height
    }

    final override fun initViews(view: View, savedInstanceState: Bundle?) {

        // The close listener runs before dismiss, so it still sees the open dialog.
        binding.close.setThrottledClickListener {
            closeListener?.invoke()
            dismiss()
        }

        binding.titleInfo.setThrottledClickListener {
            titleInfoListener?.invoke()
        }

        onContentReady(view, savedInstanceState)
    }

    fun setTitle(value: String) {
        binding.title.text = value
    }

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(
        position: Int,
        layoutInflater: LayoutInflater,
        root: ViewGroup?
    ): ViewBinding {
        // Reads the type arguments from the runtime class's direct superclass declaration, so that
        // declaration must name concrete binding classes in the order body, footer, or the cast
        // fails. The static inflate method is called with a null receiver and attachToParent
        // false, because the roots are added to their containers afterwards.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[position]
        val m = (type as Class<ViewBinding>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return m(null, layoutInflater, root, false) as ViewBinding
    }

}
