package unnamed

/**
 * Tail modifier node that tracks whether it is attached.
 */
class TailModifierNode : androidx.compose.ui.e.c() {
    init {
        T1(0)
    }
    /**
     * True between an N1 call and the next O1 call, and only this class can change it.
     */
    var attached = false
        private set

    override fun N1() {
        attached = true
    }

    override fun O1() {
        attached = false
    }

    override fun toString() = "<tail>"
}
