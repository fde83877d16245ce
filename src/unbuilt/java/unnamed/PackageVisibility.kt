package unnamed

/**
 * Pj3 named "package": a returns 0 for itself, 1 when Oj3.a.b accepts the argument, and -1
 * otherwise.
 */
object PackageVisibility : Pj3("package", false) {

    override fun a(visibility: Pj3): Int? {
        if (this === visibility) return 0
        return if (Oj3.a.b(visibility)) 1 else -1
    }

    override fun b(): String = "public/*package*/"

    override fun d(): Pj3 = Oj3.g.c
}
