/*
 * Declares both directions of the car-issue report flow. The screen asks for an order's report
 * under one option, then submits sub-options, a description and images. The view receives the
 * report, a success, or one of three kinds of error.
 */
package app.s2g2

import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsType
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** S2gIssuePresenter's side: the car-issue report of a renting order. */
interface S2gIssueContract : LifecycleListener {
    fun fetchIssueReport(orderNo: String, option: S2gCarIssueOptionsType)
    /**
     * The images are typed by S2gRentingReportPictureActivity.ReportImage, which ties this
     * contract to that screen's image model.
     */
    fun submitCarIssueReport(
            orderNo: String,
            option: S2gCarIssueOptionsType,
            subOptions: List<String>,
            desc: String,
            images: List<S2gRentingReportPictureActivity.ReportImage>
    )
}

/** The car-issue report screens, as S2gIssuePresenter reports to them. */
interface S2gIssueView : BaseView {
    fun showIssueReport(report: S2gCarIssueReportResponse?)
    /**
     * Fetch, upload and send failures each have their own method, and every one of them takes a
     * non-null message.
     */
    fun showFetchError(message: String)
    fun showUploadError(message: String)
    fun showSendError(message: String)
    fun showSendSuccess()
}
