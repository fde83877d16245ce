/*
 * Builds a float matrix that maps a view's local coordinates into window coordinates. It first
 * resets the matrix to identity and then recurses to the root view. On the way back down, each
 * view applies its scroll offset and position, then its own transform. The scratch array and
 * windowLocation are reused on every call, so calls on one instance must not overlap.
 */
package unnamed

import android.graphics.Matrix
import android.view.View

class ViewMatrixMapper(private val scratch: FloatArray) : ViewMatrixTransformer {

    private val windowLocation = IntArray(2)

    override fun transformMatrix(view: View, matrix: FloatArray) {
        MatrixIdentity.reset(matrix)
        accumulateViewMatrix(view, matrix)
    }

    fun mapMatrixBy(target: FloatArray, other: Matrix) {
        // The Matrix is copied into scratch so it can be combined with the float array.
        MatrixCopier.copyFrom(scratch, other)
        FloatMatrixMath.concatenate(target, scratch)
    }

    fun translate(target: FloatArray, x: Float, y: Float) {
        FloatMatrixMath.translate(target, x, y, scratch)
    }

    fun accumulateViewMatrix(view: View, matrix: FloatArray) {
        val parent = view.parent
        // Recursing first means ancestor offsets are applied before this view's. For example, a
        // root at window position (0, 50) with a child at left 10, top 20 and no scroll gives
        // offsets of (10, 70).
        if (parent is View) {
            accumulateViewMatrix(parent, matrix)
            translate(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translate(matrix, view.left.toFloat(), view.top.toFloat())
        } else {
            val windowLocation = windowLocation
            view.getLocationInWindow(windowLocation)
            translate(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translate(matrix, windowLocation[0].toFloat(), windowLocation[1].toFloat())
        }

        val viewMatrix = view.matrix
        // An identity transform is skipped, which saves a copy and a concatenation.
        if (!viewMatrix.isIdentity) {
            mapMatrixBy(matrix, viewMatrix)
        }
    }
}
