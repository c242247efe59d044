package app.userinfo

import com.selvotor.commonbase.mvp.LifecycleListener

/** UserInfoPresenter's side: the profile, its edit check, contact relations, saving, auto review and the ID auto-fill. */
interface UserInfoContract : LifecycleListener {
    fun loadProfile()
    fun loadModifyInfo()
    fun loadEmergencyContacts()
    fun updateUserInfo(firstName: String?, lastName: String?, email: String?, accountID: Long?, gender: Int?,
                       status: Int?, city: String?, address: String?, level: Int?, isContactVerified: Int?,
                       contact1: String?, contact1Mobile: String?, relation1: String?, remark: String?)
    fun checkAutoReview(isReviewSubmitted: Boolean, isRegulationPass: Boolean, firstName: String?, lastName: String?,
                        email: String?, accountID: Long?, gender: Int?, status: Int?, city: String?, address: String?,
                        level: Int?, isContactVerified: Int?, contact1: String?, contact1Mobile: String?,
                        relation1: String?, remark: String?)
    fun autoFillFiles(fileIds: ArrayList<String>, isManualUpload: Boolean, isSideA: Boolean, remark: String?)
}
