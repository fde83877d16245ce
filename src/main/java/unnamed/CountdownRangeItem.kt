package unnamed

/**
 * A countdown page in the score card's page selector, and whether it is the one showing.
 */
data class CountdownRangeItem(val range: CountdownRange, val isSelected: Boolean) {
    companion object {
        fun create(range: CountdownRange, isSelected: Boolean) = CountdownRangeItem(range, isSelected)
    }
}
