package unnamed

/**
 * Apply is an extension, so it is only callable with a Compilation receiver in scope.
 */
@ExperimentalStepApi
public interface ConfigurableStep {
  /**
   * Applies this step to the receiving compilation.
   */
  public fun Compilation.apply()
}
