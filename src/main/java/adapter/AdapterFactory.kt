package adapter

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterFactory {
    /**
     * Default implementation returns a new AdapterHelper on every call unless an implementor
     * overrides it.
     */
    fun createHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterHelper {
        return AdapterHelper(baseQuickAdapter)
    }
}
