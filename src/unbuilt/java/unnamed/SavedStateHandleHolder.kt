/*
 * Builds one saved-state bundle for a set of handles. saveState merges any restored entries not
 * yet consumed with each handle's non-empty saved state. consumeRestoredStateForKey hands restored
 * entries out one key at a time. Restored data is pulled from the registry lazily, once per cycle,
 * on the first consume after construction or after a save.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle

internal class SavedStateHandleHolder(
    private val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {

    private var restored = false
    private var restoredState: Bundle? = null
    private val handlesProvider by lazy {
        androidx.lifecycle.t.e(viewModelStoreOwner)
    }

    override fun saveState(): Bundle {
        val savedState = bundleOf(*mapToArray())
        val writer = BundleWriter(savedState)
        restoredState?.let { writer.putAll(it) }

        val handlesProviderSavedState = handlesProvider.handles
        handlesProviderSavedState.forEach { (key, value) ->
            val savedStateHandleState = value.b().saveState()
            if (!BundleReader(savedStateHandleState).isEmpty()) {
                writer.putBundle(key, savedStateHandleState)
            }
        }
        // Clearing restored makes the next consume read from the registry again and merge it with
        // the entries still held.
        restored = false
        return savedState
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        performRestore()
        val restoredState = restoredState ?: return null
        if (!BundleReader(restoredState).contains(key)) {
            return null
        }
        // A key that is present but does not hold a bundle yields an empty bundle rather than
        // null. Removing the key makes a second call for it return null.
        val result = BundleReader(restoredState).getBundleOrNull(key) ?: bundleOf(*mapToArray())
        BundleWriter(restoredState).remove(key)
        if (BundleReader(restoredState).isEmpty()) {
            this.restoredState = null
        }
        return result
    }

    fun getHandlesProvider() = handlesProvider

    private fun performRestore() {
        if (restored) {
            return
        }
        val handlesProviderSavedState =
            savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
        // Entries already held are written first, then the registry's entries are added.
        restoredState = bundleOf(*mapToArray()).apply {
            val writer = BundleWriter(this)
            restoredState?.let { writer.putAll(it) }
            handlesProviderSavedState?.let { writer.putAll(it) }
        }
        restored = true
        // Forces the lazy handles provider to be created once restore has run.
        getHandlesProvider()
    }

    // Converts the (empty) initial state map into the pairs passed to bundleOf.
    private fun mapToArray(): Array<Pair<String, Any?>> {
        val initialState = emptyMap<String, Any?>()
        return if (initialState.isEmpty()) {
            emptyArray()
        } else {
            initialState.map { (key, value) -> key to value }.toTypedArray()
        }
    }
}
