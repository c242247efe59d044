/*
 * Asks for one page of a point type's transactions; MemberPointsView shows them.
 */
package app.member.points

import com.wellerix.goSmart.landing.user.point.MemberPointType
import com.selvotor.commonbase.mvp.LifecycleListener

interface MemberPointsContract : LifecycleListener {
    fun loadMemberPoints(type: MemberPointType, page: Int, pageSize: Int)
}
