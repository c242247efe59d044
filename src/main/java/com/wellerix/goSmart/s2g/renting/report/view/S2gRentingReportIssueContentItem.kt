/*
 * Builds a single text row for an issue's description list by inflating its layout into itself and
 * exposing that layout's content text as a read/write `text` property.
 */
package com.wellerix.goSmart.s2g.renting.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportIssueContentItemBinding

class S2gRentingReportIssueContentItem : LinearLayoutCompat {

    /**
     * Non-null and set by each of the three constructors, so every constructor must inflate and
     * bind before it returns.
     */
    val contentItemBinding: WidgetS2gRentingReportIssueContentItemBinding

    constructor(context: Context) : super(context) {
        // With a root and attachToRoot set to true, inflate adds the layout's children to this
        // view and returns this view, so bind receives this container.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_issue_content_item, this, true)
        contentItemBinding = WidgetS2gRentingReportIssueContentItemBinding.bind(view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_issue_content_item, this, true)
        contentItemBinding = WidgetS2gRentingReportIssueContentItemBinding.bind(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_issue_content_item, this, true)
        contentItemBinding = WidgetS2gRentingReportIssueContentItemBinding.bind(view)
    }

    /**
     * Has no backing field; reads and writes go straight to the bound content TextView.
     */
    var text: CharSequence
        get() = contentItemBinding.content.text
        set(value) {
            contentItemBinding.content.text = value
        }
}
