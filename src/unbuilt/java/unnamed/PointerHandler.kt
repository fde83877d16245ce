package unnamed

interface PointerHandler : Y50 {
  /**
   * Invoked when a pointer event is dispatched to this handler.
   *
   * @param pointerEvent The event that was dispatched.
   * @param pass The pass in which the event is dispatched.
   * @param bounds The size of the node that receives the event.
   */
  fun onPointerEvent(
    pointerEvent: V32,
    pass: X32,
    bounds: Long,
  )
  
  /** Defaults to `false`. */
  fun isInterceptionEnabled(): Boolean = false
  
  /** By default this calls [cancel]. */
  fun cancelPointerInput() {
    // Reset and cancellation both fall back to cancel, so overriding cancel alone covers both.
    cancel()
  }
  
  /** Defaults to `false`. */
  fun isCancellable(): Boolean = false
  
  /** By default this calls [cancel]. */
  fun resetPointerInput() {
    cancel()
  }
  
  /**
   * The only member without a default.
   */
  fun cancel()
}
