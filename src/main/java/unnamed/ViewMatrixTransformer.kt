package unnamed

import android.view.View

/**
 * Receives a view together with a matrix given as a float array.
 */
interface ViewMatrixTransformer {
    /**
     * @param view The view the matrix belongs to.
     * @param matrix The matrix values.
     */
    fun transformMatrix(view: View, matrix: FloatArray)
}
