package unnamed

/**
 * Holds a [CountValue] in observable state.
 *
 * @param initialValue The initial value
 */
class ObservableIntState(
  initialValue: CountValue,
  private val onChange: (CountValue) -> Boolean,
) : CountProvider {
  /**
   * Backed by mutable state, so readers of count observe each set.
   */
  private val state = mutableStateOf(initialValue)

  override val count: CountValue
    get() = state.value

  fun set(value: CountValue) {
    state.value = value
  }
}
