/*
 * Renders one issue option as a title, a stack of HTML-formatted description rows and an optional
 * reply badge. bindIssue fills these from an option model plus a possibly null report. Rows come
 * from S2gRentingReportIssueContentItem instances added to the content panel. The reply badge's
 * colours come from the report's handling status.
 */
package com.wellerix.goSmart.s2g.renting.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsModel
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportIssueBinding
import androidx.core.text.HtmlCompat

class S2gRentingReportIssueView : LinearLayoutCompat {
    /**
     * Bound once per instance in whichever constructor runs; bindIssue only changes the bound
     * widgets' contents and visibility.
     */
    val issueBinding: WidgetS2gRentingReportIssueBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_issue, this, true)
        issueBinding = WidgetS2gRentingReportIssueBinding.bind(view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_issue, this, true)
        issueBinding = WidgetS2gRentingReportIssueBinding.bind(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_issue, this, true)
        issueBinding = WidgetS2gRentingReportIssueBinding.bind(view)
    }

    /**
     * The option supplies the title and rows; the issue may be null, which just hides the reply.
     */
    fun bindIssue(option: S2gCarIssueOptionsModel, issue: S2gCarIssueReportResponse?) {
        issueBinding.title.text = option.description
        // Clearing first lets the view be bound again without rows from the previous option piling
        // up.
        issueBinding.contentPanel.removeAllViews()
        // A null otherInfo or description list yields no rows; otherwise each string becomes one
        // row, in list order.
        option.otherInfo?.description?.forEach { info ->
            val item = S2gRentingReportIssueContentItem(context)
            // Flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY, so the string's HTML tags are
            // rendered as styled text.
            item.text = HtmlCompat.fromHtml(info, 0)
            // Width MATCH_PARENT makes each row span the panel, and WRAP_CONTENT lets a row grow
            // with wrapped text.
            issueBinding.contentPanel.addView(
                item,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }
        // The reply is shown only when a handling status exists, and that status provides both the
        // background and the text colour resources.
        val status = issue?.handling?.status
        if (status != null) {
            issueBinding.reply.isVisible = true
            issueBinding.reply.setBackgroundResource(status.bgRes)
            issueBinding.reply.setTextColor(ContextCompat.getColor(context, status.textColorRes))
            // A null handling description becomes an empty string here, so the badge can still
            // appear, with no text.
            issueBinding.reply.setText(HtmlCompat.fromHtml(issue?.handling?.description.orEmpty(), 0))
        } else {
            // Hiding in this branch keeps a reply from an earlier bind from staying on screen.
            issueBinding.reply.isVisible = false
        }
    }
}
