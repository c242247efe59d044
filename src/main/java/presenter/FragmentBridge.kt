package presenter

import com.selvotor.commonbase.mvp.BasePresenter

/** The presenter of a web page fragment: it only follows the fragment's lifecycle. */
class FragmentBridge(rootView: BridgeCallbacks) : BasePresenter<BridgeCallbacks>(rootView)
