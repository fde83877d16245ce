/*
 * Wraps a Float; toString prints the value followed by .toFloat().
 */
package unnamed

class FloatLiteral(value: Float) : jP<Float>(value) {
    override fun a(module: uw1): qH2 = module.m().B()
    override fun toString() = "${b()}.toFloat()"
}
