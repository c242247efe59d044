package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

interface AdapterFactory {
    /**
     * Default implementation returns a new BaseLoadMoreModule on every call unless an implementor
     * overrides it.
     */
    fun createHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
