package com.jalvinor.api.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.lang.reflect.ParameterizedType

/**
 * A service over one Retrofit interface T (the type argument of the subclass), made on the given
 * client. It is also the lifecycle its calls are bound to (RxUtil.runOnMain(call, this)):
 * cancelTask ends it, which disposes every call still running.
 */
abstract class ApiServiceBase<T> @JvmOverloads constructor(apiServiceImpl: ApiServiceImpl? = null) : LifecycleOwner {

    private val registry = LifecycleRegistry.createUnsafe(this).apply {
        currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle get() = registry

    @Suppress("UNCHECKED_CAST")
    val apiService: T = apiServiceImpl?.let { impl -> serviceClass()?.let { impl.create(it) } } as T

    private fun serviceClass(): Class<*>? {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == ApiServiceBase::class.java) {
                return (type.actualTypeArguments[0] as? Class<*>)?.takeIf { it.isInterface }
            }
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
        }
        return null
    }

    /** Disposes the calls bound to this service. */
    fun cancelTask() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
