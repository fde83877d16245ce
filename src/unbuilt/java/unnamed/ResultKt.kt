/*
 * createFailure wraps a throwable in Mp2.b. throwOnFailure rethrows that wrapped throwable and
 * does nothing for any other receiver, including null.
 */
package unnamed

fun createFailure(exception: Throwable): Any =
    Mp2.b(exception)

fun Any?.throwOnFailure() {
    if (this is Mp2.b) throw a
}
