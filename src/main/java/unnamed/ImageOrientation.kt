/*
 * Holds a flip flag and a rotation in degrees; NONE is unflipped and unrotated.
 */
package unnamed

public class ImageOrientation(
    public val isFlipped: Boolean,
    public val rotationDegrees: Int,
) {
    public companion object {
        @JvmField
        public val NONE: ImageOrientation = ImageOrientation(false, 0)
    }
}
