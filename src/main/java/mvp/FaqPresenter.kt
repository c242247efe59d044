package mvp

import com.selvotor.commonbase.mvp.BasePresenter

/** The FAQ screen's presenter: holds the screen for the page lifecycle; the FAQ pages load on their own. */
class FaqPresenter(rootView: FaqView) : BasePresenter<FaqView>(rootView)
