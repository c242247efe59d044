package com.wellerix.goSmart.landing.user.point.list;

import wh.a_2;

/**
 * The list row marking the end of the points transactions.
 */
public final class NoMoreItemType implements a_2 {
    @Override
    public int getItemType() {
        // The type is the ordinal of NoMore, so reordering MemberPointsTransactionViewType changes
        // this value.
        return MemberPointsListFragment.MemberPointsTransactionViewType.NoMore.ordinal();
    }
}
