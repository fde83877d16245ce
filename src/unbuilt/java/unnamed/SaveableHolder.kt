/*
 * Keeps one value registered with a SaveableRegistry under a key while it is remembered. onStart
 * registers a provider that saves the current value through the saver, and onStop or onRelease
 * unregisters that entry. update swaps in a new saver, inputs and value. It re-registers only when
 * an entry exists and the registry instance or key changed.
 */
package unnamed

import androidx.compose.runtime.RememberObserver

private class SaveableHolder<T : Any>(
    private var saver: ValueSaver<T, Any>,
    private var registry: SaveableRegistry?,
    private var key: String,
    private var value: T?,
    private var inputs: Array<out Any?>
) : RememberObserver, StateCallbacks {

    private var entry: SaveableRegistry.RegistryEntry? = null

    /**
     * Reads value at save time, so the registry saves whatever update last stored; a null value
     * makes the save fail.
     */
    private val valueProvider = {
        with(saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    private fun register() {
        val registry = registry
        require(entry == null) { "entry($entry) is not null" }
        if (registry != null) {
            val value = valueProvider()
            checkSaveable(registry, value)
            entry = registry.registerEntry(key, valueProvider)
        }
    }

    /**
     * With no registry, every value counts as saveable.
     */
    override fun canSave(value: Any) = registry?.canBeSaved(value) ?: true

    override fun onStart() {
        register()
    }

    override fun onStop() {
        entry?.unregister()
    }

    override fun onRelease() {
        entry?.unregister()
    }

    /**
     * Returns the stored value only when the inputs match element by element. For example, [1,
     * "a"] against [1, "b"] gives null.
     */
    fun valueIfInputsMatch(inputs: Array<out Any?>) = if (inputs contentEquals this.inputs) {
        value
    } else {
        null
    }

    fun update(
        saver: ValueSaver<T, Any>,
        registry: SaveableRegistry?,
        key: String,
        value: T?,
        inputs: Array<out Any?>
    ) {
        var needRegister = false
        if (this.registry !== registry) {
            this.registry = registry
            needRegister = true
        }
        if (this.key != key) {
            this.key = key
            needRegister = true
        }
        this.saver = saver
        this.inputs = inputs
        this.value = value
        if (entry != null && needRegister) {
            entry?.unregister()
            entry = null
            register()
        }
    }
}
