/*
 * ValueSource that ignores every value and listener, so no listener is ever called.
 */
package unnamed

internal class NoOpValueSource : ValueSource {

    override fun setValue(value: Double) {}

    override fun addListener(listener: ValueListener) {}
}
