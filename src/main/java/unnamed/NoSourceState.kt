package unnamed

/**
 * A loading placeholder cell in the home lists.
 */
class NoSourceState private constructor() : HomeItem() {
    companion object {
        val instance = NoSourceState()
    }
}
