/*
 * Reports whether an Optional's value is null, as an extension.
 */
package unnamed

fun Optional.isEmptyOptional(): Boolean {
    return this.value == null
}
