package unnamed

/**
 * Base class for indexed float storage.
 */
internal abstract class FloatArrayBase {
    abstract fun getFloat(index: Int): Float
    abstract fun setFloat(index: Int, element: Float)

    abstract fun copy(): FloatArrayBase
    abstract fun clear()

    /**
     * Number of addressable elements for getFloat and setFloat.
     */
    abstract val size: Int
}
