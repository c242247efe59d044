/*
 * Collects class and lambda pairs in the order they are added. build hands a snapshot array to the
 * factory, so later additions do not change factories that were already built.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class InitializerBuilder {
    private val initializers = mutableListOf<Initializer>()

    fun addInitializer(clazz : KClass<*>, initializer : (CreationExtras) -> Any?){
        initializers.add(Initializer(clazz.java, initializer))
    }

    fun build() : ViewModelProvider.Factory {
        return InitializerViewModelFactory(initializers = initializers.toTypedArray())
    }
}
