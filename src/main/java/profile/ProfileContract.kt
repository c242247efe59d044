package profile

import com.selvotor.commonbase.mvp.LifecycleListener

/** ProfilePresenter's side: the member's profile, its edit check, review state, main-cell check and account deletion check. */
interface ProfileContract : LifecycleListener {
    /** The request's fields in its 11-field order; a screen that only renames passes the name alone. */
    fun updateUserInfo(photoUrl: String?, loginName: String? = null, userLastName: String? = null,
                       clientType: Long? = null, userFirstName: String? = null,
                       displayAddress: String? = null, addressId: Int? = null,
                       customerId: Int? = null, regionKey: String? = null, realPhotoUrl: String? = null)
    fun loadUserReview()
    fun checkMainCell(countryCode: String, mainCell: String)
    fun loadProfile()
    fun modifyProfile()
    fun deleteAccount()
}
