package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/**
 * Index value marking a level that holds a map key.
 */
private const val STATE_BEGIN = -2
/**
 * Index value meaning no index has been set at that level.
 */
private const val STATE_START = -1

/**
 * Tracks the current location in the JSON structure as a stack of elements and indices;
 * [buildPath] renders it as a path string.
 */
@PublishedApi
internal class JsonPathTracker {
    // References either descriptors or map keys
    private var elements = arrayOfNulls<Any>(8)

    // Current index for each level: STATE_START when none is set,
    // STATE_BEGIN when the level holds a map key
    private var indices = IntArray(8) { STATE_START }
    /**
     * -1 means the stack is empty.
     */
    private var depth = -1

    /**
     * A descriptor must already be pushed. Otherwise indices[-1] throws. A following key replaces
     * the previous one in place instead of adding a level.
     */
    fun pushKey(key: Any?) {
        if (indices[depth] != STATE_BEGIN) {
            if (++depth == elements.size) {
                growStorage()
            }
        }
        elements[depth] = key
        indices[depth] = STATE_BEGIN
    }

    fun pushDescriptor(sd: SerialDescriptor) {
        if (++depth == elements.size) {
            growStorage()
        }
        elements[depth] = sd
    }

    /**
     * When the top is a map key, that level is dropped along with the level beneath it. Depth
     * never goes below -1.
     */
    fun popElement() {
        if (indices[depth] == STATE_BEGIN) {
            // Ended up with popped key, reposition
            indices[depth] = STATE_START
            depth -= 1
        }

        if (depth != -1) {
            --depth
        }
    }

    fun markNullElement() {
        if (indices[depth] == STATE_BEGIN) {
            elements[depth] = Marker
        }
    }

    fun setIndex(index: Int) {
        indices[depth] = index
    }

    /**
     * Runs when depth equals the capacity, so the storage doubles, for example from 8 to 16.
     */
    fun growStorage() {
        val size = depth * 2
        elements = elements.copyOf(size)
        indices = indices.copyOf(size)
    }

    /**
     * A field at index 0 named items, then list index 2, gives "$.items[2]". Levels with no index
     * set add nothing.
     */
    fun buildPath(): String = buildString {
        append("$")
        for (i in 0..depth) {
            // Write key
            if (elements[i] is SerialDescriptor) {
                val descriptor = elements[i] as SerialDescriptor
                if (descriptor.kind == StructureKind.LIST) {
                    // Collection index
                    if (indices[i] != STATE_START) {
                        append("[").append(indices[i]).append("]")
                    }
                } else {
                    // Field name
                    val index = indices[i]
                    if (index >= 0) {
                        append(".").append(descriptor.getElementName(index))
                    }
                }
            } else if (elements[i] !== Marker) {
                // Map key
                append("[").append("'").append(elements[i]).append("'").append("]")
            }
        }
    }

    override fun toString(): String = buildPath()

    // Placeholder for a map key whose element was null; skipped when building the path
    object Marker
}
