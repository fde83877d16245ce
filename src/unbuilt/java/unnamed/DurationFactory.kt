/*
 * Builds a threetenbp Duration from a long by passing the value to Durations.of unchanged.
 */
package unnamed

import org.threeten.bp.Duration

object DurationFactory {

  /**
   * JvmStatic lets Java callers write DurationFactory.of without naming INSTANCE.
   */
  @JvmStatic
  fun of(value: Long): Duration {
    return Durations.of(value)
  }
}
