/*
 * A VersionSink that reports an empty version and discards every value it receives.
 */
package unnamed

class EmptyVersionSink : VersionSink {
    override val version: String = ""
    override fun accept(value: String) {}
}
