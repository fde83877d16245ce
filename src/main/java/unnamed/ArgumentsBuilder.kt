/*
 * Builds argument bundles. String values are stored only under keys that were first registered
 * with addKey and are typed String. They are then merged over a copy of a supplied bundle.
 */
package unnamed

import android.os.Bundle

abstract class ArgumentsBuilder {
    private val values = BundleFactory.create()

    private val keys = mutableSetOf<ArgKey>()

    open fun toBundle(commonArgs: CommonArgs): Bundle {
        return withArgs(commonArgs.bundle)
    }

    fun addKey(key: ArgKey): Boolean {
        return keys.add(key)
    }

    // convenience method to add an array of keys
    fun addKeys(vararg keys: ArgKey) {
        for (key in keys) {
            addKey(key)
        }
    }

    fun putStringArg(key: ArgKey, value: String) {
        if (!keys.contains(key) || key.getType() != ArgumentType.String) {
            throw Throwable("Key $key not valid!")
        }
        values.putString(key.getValue(), value)
    }

    fun withArgs(argBundle: Bundle): Bundle {
        // Works on a copy, so the caller's bundle is unchanged, and putAll lets stored values
        // overwrite entries with the same name.
        val accumulator = Bundle(argBundle)
        if (values.size() > 0) {
            accumulator.putAll(values)
        }
        return accumulator
    }

    fun getBundle(): Bundle {
        return values
    }
}
