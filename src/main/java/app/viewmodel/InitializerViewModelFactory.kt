/*
 * Creates ViewModels by checking every initializer for a class exactly equal to the requested one,
 * so a subclass or superclass does not match. Each match is run with the extras. If no match gives
 * a usable result, it throws IllegalArgumentException naming the class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    vararg val initializers: Initializer
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var initializer : T? = null
        initializers.forEach {
            if (it.clazz == modelClass) {
                // The last matching initializer wins; a result that is no ViewModel counts as none
                initializer = it.initializer(extras) as? T
            }
        }

        return initializer ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
