/*
 * A Source2 that also exposes a nullable value.
 */
package unnamed

interface ValueHolder3 : Source2 {
    val value: Any?
}
