/*
 * Holds one shared AR0, constructed with false.
 */
package unnamed

object SpringDefaults {
    val defaultInstance: AR0 = AR0(false)
}
