package app.vip

import com.selvotor.commonbase.mvp.BaseView

/** The member tab as VipPresenter reports to it. */
interface MemberView : BaseView {
    fun showServiceAgreement(agreement: String)
    fun showError(message: String?)
    fun showVipCode(code: String?, desc: String?)
}
