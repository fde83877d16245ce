/*
 * Open subclass of StringUtils3 that declares no members of its own.
 */
package unnamed

open class ExtendedBase : StringUtils3() {
}
