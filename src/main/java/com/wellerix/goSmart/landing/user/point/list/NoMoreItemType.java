/*
 * A list entity whose item type is the ordinal of NoMore, so reordering that enum changes its
 * value.
 */
package com.wellerix.goSmart.landing.user.point.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class NoMoreItemType implements MultiItemEntity {
    @Override
    public int getItemType() {
        return MemberPointsListFragment.MemberPointsTransactionViewType.NoMore.ordinal();
    }
}
