package gateway2

import com.selvotor.commonbase.mvp.LifecycleListener

/** What S2gOneTimeLockListActivity asks of its presenter. */
interface GatewayContract : LifecycleListener {
    fun loadData()
}
