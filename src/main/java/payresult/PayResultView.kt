package payresult

import com.selvotor.commonbase.mvp.PageView

/** The taxi pay-result screen (TtPayResultActivity), as PayResultPresenter sees it. */
interface PayResultView : PageView
