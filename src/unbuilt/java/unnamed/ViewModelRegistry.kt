package unnamed

import androidx.lifecycle.ViewModel

open class ViewModelRegistry {
    private val viewModels = mutableMapOf<String, ViewModel>()

    fun clear() {
        for (element in viewModels.values) {
            element.`clear$lifecycle_viewmodel_release`()
        }
        viewModels.clear()
    }

    fun getViewModel(key: String): ViewModel? {
        return viewModels[key]
    }

    fun keys(): Set<String> {
        // Returns a copy, so later puts or clear do not change it.
        return HashSet(viewModels.keys)
    }

    fun put(key: String, viewModel: ViewModel) {
        // Replacing a key clears the displaced view model, so it is never left uncleared.
        val old = viewModels.put(key, viewModel)
        old?.`clear$lifecycle_viewmodel_release`()
    }
}
