/*
 * Holds two mutable boolean flags, both false until a caller sets them.
 */
package unnamed

class StateFlags {
    var isReady = false
    var isShown = false
}
