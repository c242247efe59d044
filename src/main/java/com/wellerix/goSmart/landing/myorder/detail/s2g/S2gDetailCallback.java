/*
 * Declares what an S2g order record page shows: the record detail with an isAfterPay flag, plus
 * single strings for notice, cancel hint, code, title, subtitle, warning and hint.
 */
package com.wellerix.goSmart.landing.myorder.detail.s2g;

import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail;
import com.selvotor.commonbase.mvp.PageView;

public interface S2gDetailCallback extends PageView {

    void showRecordDetail(S2gOrderRecordDetail recordDetail, boolean isAfterPay);

    void showNotice(String noticeContent);

    void showCancelHint(String cancelHint);

    void showCode(String code);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showWarning(String format);

    void showHint(String format);
}
