package unnamed

/**
 * Wraps an ItemSize in a new FixedSizeSpec, returned as a SizeSpec.
 */
object SizeFactory {

    fun create(size: ItemSize): SizeSpec = FixedSizeSpec(size)
}
