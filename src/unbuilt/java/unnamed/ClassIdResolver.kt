/*
 * Looks up a class id across package fragments, returning the first non-null result from any d90
 * fragment, or null.
 */
package unnamed

internal class ClassIdResolver(
  private val packageFragmentProvider: CU1
) : kE {
  override fun a(classId: uE): jE? {
    val fragments = GU1.c(packageFragmentProvider, classId.f())
    for (fragment in fragments) {
      if (fragment is d90) {
        val resolved = fragment.F0().a(classId)
        if (resolved != null) {
          return resolved
        }
      }
    }
    return null
  }
}
