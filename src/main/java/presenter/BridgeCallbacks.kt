package presenter

import com.selvotor.commonbase.mvp.BaseView

/** A fragment that shows a web page on its own and takes nothing back from its presenter. */
interface BridgeCallbacks : BaseView
