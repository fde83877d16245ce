/*
 * Factory with one initializer that creates FactoryViewModel when the factory is asked for it.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
    initializer {
        FactoryViewModel()
    }
}.build()
