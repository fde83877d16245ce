/*
 * Provides one shared EmptyResult, a KN2 built with a null argument.
 */
package unnamed

class EmptyResult : KN2<Any?>(null) {
    companion object {
        @JvmField
        val Empty: EmptyResult = EmptyResult()
    }
}
