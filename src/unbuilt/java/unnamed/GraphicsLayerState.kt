/*
 * Holds a mutable copy of nine graphics layer values. A snapshot can be filled from another
 * snapshot with copyFrom or from a layer scope with updateFrom, then checked field by field with
 * isSameAs.
 */
package unnamed

/**
 * Snapshot of graphics layer values that can be copied from a layer scope and compared.
 */
class GraphicsLayerState {
  var scaleX: Float = 1f
  var scaleY: Float = 1f
  var translationX: Float = 0f
  var translationY: Float = 0f
  var shadowElevation: Float = 0f
  var rotationZ: Float = 0f
  var rotationX: Float = 0f
  var cameraDistance: Float = 8f
  var layerColor: Long = androidx.compose.ui.graphics.f.b.a()

  fun copyFrom(other: GraphicsLayerState) {
    scaleX = other.scaleX
    scaleY = other.scaleY
    translationX = other.translationX
    translationY = other.translationY
    shadowElevation = other.shadowElevation
    rotationZ = other.rotationZ
    rotationX = other.rotationX
    cameraDistance = other.cameraDistance
    layerColor = other.layerColor
  }

  /**
   * Overwrites all nine fields with the scope's current values, replacing anything set earlier by
   * copyFrom.
   */
  fun updateFrom(scope: androidx.compose.ui.graphics.c) {
    scaleX = scope.C()
    scaleY = scope.N()
    translationX = scope.L()
    translationY = scope.H()
    shadowElevation = scope.M()
    rotationZ = scope.r()
    rotationX = scope.v()
    cameraDistance = scope.y()
    layerColor = scope.s0()
  }

  /**
   * The floats are compared with ==, so a NaN in any field makes two snapshots unequal while 0f
   * and -0f count as equal. The color goes through a library comparison instead of plain equality
   * on the Long.
   */
  fun isSameAs(other: GraphicsLayerState): Boolean {
    return this.scaleX == other.scaleX &&
        this.scaleY == other.scaleY &&
        this.translationX == other.translationX &&
        this.translationY == other.translationY &&
        this.shadowElevation == other.shadowElevation &&
        this.rotationZ == other.rotationZ &&
        this.rotationX == other.rotationX &&
        this.cameraDistance == other.cameraDistance &&
        androidx.compose.ui.graphics.f.e(layerColor, other.layerColor)
  }
}
