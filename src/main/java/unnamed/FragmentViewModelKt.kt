/*
 * Builds a lazy ViewModel for a fragment by passing the store, extras and factory producers to
 * ViewModelLazy. It also unwraps a lazily provided ViewModelStoreOwner: storeOwner just delegates
 * to storeOwnerValue, which reads the Lazy's value.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// Resolves the lazily provided store owner.
fun storeOwner(ownerLazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = storeOwnerValue(ownerLazy)

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): Lazy<VM> {
    // Falls back to the fragment's default factory
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    // ViewModelLazy invokes these producers only on first access of value, so nothing is created
    // when the delegate is declared.
    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise, extrasProducer)
}

fun storeOwnerValue(ownerLazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = ownerLazy.value
