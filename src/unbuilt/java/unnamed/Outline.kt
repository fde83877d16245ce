/*
 * Models a shape outline as one of three variants, each exposing its bounds: one built from a
 * path, a plain rectangle, or a rounded rectangle. The rectangle and rounded-rectangle variants
 * compare and hash by value, while PathOutline keeps reference equality.
 */
package unnamed

sealed class Outline {
    
    abstract val bounds: nj2

    class PathOutline(val path: aX1) : Outline() {
        /**
         * The bounds are recomputed from the path on every read.
         */
        override val bounds: nj2
            get() = path.getBounds()
    }

    class RectOutline(val rect: nj2) : Outline() {
        override val bounds: nj2
            get() = rect

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RectOutline) return false

            if (rect != other.rect) return false

            return true
        }

        override fun hashCode(): Int {
            return rect.hashCode()
        }
    }

    class RoundRectOutline(val roundRect: Jr2) : Outline() {
        val path: aX1?
            
        init {
            var candidatePath: aX1? = null
            // A path is built only when Mr2.e rejects roundRect; otherwise path stays null.
            if (!Mr2.e(roundRect)) {
                candidatePath = Tc.a().apply {
                    x(roundRect)
                }
            }
            this.path = candidatePath
        }

        override val bounds: nj2
            get() = Mr2.d(roundRect)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RoundRectOutline) return false

            if (roundRect != other.roundRect) return false

            return true
        }

        override fun hashCode(): Int {
            return roundRect.hashCode()
        }
    }
    
}
