package unnamed

object DurationFactory {

  @JvmStatic
  fun of(value: Long): Duration {
    return Durations.of(value)
  }
}
