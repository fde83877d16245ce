package unnamed

/**
 * Holds an observer slot together with a root flag.
 */
internal class ObserverHolder(observer: HeldObserver? = null, private var root: Boolean = false) {
    /**
     * isRoot only exposes the root flag from the constructor, which may be changed later.
     */
    var isRoot: Boolean
        get() = root
        set(value) {
            root = value
        }

    // The observer is not retained: reads always yield null and writes are ignored.
    var observer: HeldObserver?
        get() = null
        set(value) {}
}
