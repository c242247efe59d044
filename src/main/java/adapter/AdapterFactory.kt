package adapter

import uh.c_2

interface AdapterFactory {
    /**
     * Default implementation returns a new AdapterHelper on every call unless an implementor
     * overrides it.
     */
    fun createHelper(baseQuickAdapter: c_2<*>): AdapterHelper {
        return AdapterHelper(baseQuickAdapter)
    }
}
