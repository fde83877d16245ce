package unnamed

@JvmInline
value class PackedSize(
    val packedValue: Long,
) {
    // Upper 32 bits hold the width, lower 32 bits the height.
    val width: Int
        get() = (packedValue shr 32).toInt()

    val height: Int
        get() = (packedValue and 0xffffffffL).toInt()

    companion object {
        val Zero = PackedSize(0L)
    }

    override fun toString() = "$width x $height"
}
