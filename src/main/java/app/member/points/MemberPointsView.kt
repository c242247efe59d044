package app.member.points

import com.wellerix.goSmart.api.gateway.response.MemberPointsTransactionListResponse
import com.selvotor.commonbase.mvp.BaseView

/** The points list as MemberPointsPresenter reports to it. */
interface MemberPointsView : BaseView {
    fun showTransactions(response: MemberPointsTransactionListResponse)
    fun showError(message: String?)
}
