/*
 * Keeps view models by string key and clears each one when it is replaced under its key or when
 * the whole registry is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

open class ViewModelRegistry {
    private val viewModels = mutableMapOf<String, ViewModel>()

    fun clear() {
        // Clears every view model before emptying the map, so none is dropped without being
        // cleared.
        for (element in viewModels.values) {
            clearViewModel(element)
        }
        viewModels.clear()
    }

    fun getViewModel(key: String): ViewModel? {
        return viewModels[key]
    }

    fun keys(): Set<String> {
        // Returns a copy, so callers may iterate while the registry changes.
        return HashSet(viewModels.keys)
    }

    fun put(key: String, viewModel: ViewModel) {
        val old = viewModels.put(key, viewModel)
        old?.let { clearViewModel(it) }
    }

    private fun clearViewModel(viewModel: ViewModel) {
        // ViewModel.clear() is internal and its JVM name differs by library version; ViewModelStore.clear() runs it.
        ViewModelStore().apply { put("", viewModel) }.clear()
    }
}
