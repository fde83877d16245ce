/*
 * Holds a Short constant typed as UShort and renders it as source text such as "5.toUShort()".
 */
package unnamed

class Da3(value: Short) : Hb3<Short>(value) {
    override fun a(module: uw1): t61 {
        // If either call in this chain returns null, it falls back to Mi0.d with
        // NOT_FOUND_UNSIGNED_TYPE.
        return Jq0.b(module, nN2.a.E0)?.p()
            ?: Mi0.d(Li0.NOT_FOUND_UNSIGNED_TYPE, "UShort")
    }

    override fun toString(): String = "${b().toInt()}.toUShort()"
}
