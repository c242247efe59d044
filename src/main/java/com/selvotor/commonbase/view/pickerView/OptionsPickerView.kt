/*
 * Builds a picker inside the base picker's content container. The inflated layout supplies the
 * title, Done and Cancel texts and a WheelOptions column view, and the setters here forward to
 * that view. Callers fill the columns with setPicker, may preselect, label and make them cyclic,
 * then register a listener. Done reads the selected indexes of three columns from the wheels and
 * passes them to that listener before dismissing.
 */
package com.selvotor.commonbase.view.pickerView

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.selvotor.commonbase.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OptionsPickerView(context: Activity) : BasePickerView(context), View.OnClickListener {
    /**
     * Typed with Any? items so the untyped lists from setPicker can be passed through after an
     * unchecked cast.
     */
    private val wheelOptions: WheelOptions<Any?>
    private var onOptionsSelectListener: OnOptionsSelectListener? = null
    private var cancelClickListener: View.OnClickListener? = null
    private val tvTitle: TextView?
    private val tvDonate: TextView?
    private val tvCancel: TextView?

    init { //滚轮布局
        val optionsView =
            LayoutInflater.from(context).inflate(R.layout.pickerview_options_new, contentContainer)
        tvCancel = optionsView.findViewById<View>(R.id.tv_cancel) as TextView?
        tvDonate = optionsView.findViewById<View>(R.id.tv_done) as TextView?
        tvTitle = optionsView.findViewById<View>(R.id.tvTitle) as TextView?
        tvDonate?.setOnClickListener(this)
        tvDonate?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.isEnabled = true
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        tvCancel?.setOnClickListener(this)
        wheelOptions = optionsView.findViewById(R.id.options)
    }

    /**
     * One column only: the second and third lists are null and linkage is off.
     */
    fun setPicker(optionsItems: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        wheelOptions.setPicker(optionsItems as ArrayList<Any?>, null, null, false)
    }

    fun setPicker(
        options1Items: ArrayList<*>,
        options2Items: ArrayList<*>,
        linkage: Boolean,
    ) {
        // The cast checks no elements. A second list whose entries are not lists fails only later,
        // when WheelOptions reads them.
        @Suppress("UNCHECKED_CAST")
        wheelOptions.setPicker(options1Items as ArrayList<Any?>, options2Items as ArrayList<ArrayList<Any?>>, null, linkage)
    }

    /**
     * 设置选中的item位置
     * @param option1
     */
    fun setSelectOptions(option1: Int) {
        // Also resets the second and third columns to their first item.
        wheelOptions.setCurrentItems(option1, 0, 0)
    }

    /**
     * 设置选中的item位置
     * @param option1
     * @param option2
     */
    fun setSelectOptions(option1: Int, option2: Int) {
        wheelOptions.setCurrentItems(option1, option2, 0)
    }

    /**
     * 设置第一，二列标题
     * @param option1Title
     * @param option2Title
     */
    fun setLabels(option1Title: String, option2Title: String) {
        wheelOptions.setTitle(option1Title, option2Title)
    }

    fun setTitle(text: String?) {
        tvTitle?.text = text
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Done does nothing while no listener is set. The button is disabled before the
            // callback so repeated taps during dismissal cannot report twice, and is enabled again
            // when the picker is attached for its next showing. The result must hold
            // at least three entries.
            R.id.tv_done -> if (onOptionsSelectListener != null) {
                tvDonate?.isEnabled = false
                val result = wheelOptions.getCurrentItems()
                onOptionsSelectListener?.onOptionsSelect(result[0], result[1], result[2])
                dismiss()
            }

            // The cancel listener runs before dismissal, and dismissal happens even when no
            // listener is set.
            R.id.tv_cancel -> {
                cancelClickListener?.onClick(v)
                dismiss()
            }
        }
        // Runs for every click routed here, after the handled branch, including Done taps ignored
        // for lack of a listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 设置是否循环滚动
     * @param cyclic 是否循环
     */
    fun setCyclic(cyclic: Boolean) {
        wheelOptions.setCyclic(cyclic)
    }

    /**
     * 设置循环滚动
     * @param cyclic1 第一级
     * @param cyclic2 第二级
     * @param cyclic3 第三级
     */
    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean) {
        wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3)
    }

    /**
     * A null title keeps the current Done text. A null callback makes Done do nothing.
     */
    fun setOnOptionsSelectListener(
        resultCallback: OnOptionsSelectListener?,
        title: String? = null,
    ) {
        if (title != null) {
            tvDonate?.text = title
        }
        onOptionsSelectListener = resultCallback
    }


    /**
     * The indexes arrive as the first three entries of getCurrentItems, in column order.
     */
    interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int?, option2: Int?, options3: Int?)
    }
}
