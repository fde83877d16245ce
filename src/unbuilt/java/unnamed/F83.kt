/*
 * Declares, on top of I83, an interface of operations over types such as z61, sH2, D73, p73, g83,
 * SA, o73 and Ut0. None of its members has a default body, so an implementation must supply all of
 * them. Many take one value and return Boolean. The rest convert one type into another, for
 * example sH2 to D73 through c and z61 to D73 through x0.
 */
package unnamed

interface F83 : I83 {
    fun A(value: sH2): Boolean

    /**
     * A0 turns a J50 into an sH2 and I0 turns an sH2 into a J50. Nothing in the interface requires
     * them to undo each other.
     */
    fun A0(value: J50): sH2

    fun B(value: D73): Int

    fun B0(value: D73): Boolean

    fun C(value: z61): sH2

    fun C0(value: SA): Boolean

    fun D(value: Collection<z61>): z61

    /**
     * D0, K, O and U pair a value with an Int index and return a single element. W, h0, j, r, y
     * and k0 return collections instead.
     */
    fun D0(value: o73, index: Int): p73

    fun E0(value: z61, flag: Boolean): z61

    fun F(value: z61): Boolean

    fun F0(value: z61): Boolean

    fun G0(value: z61): Boolean

    fun I(value: z61): p73

    fun I0(value: sH2): J50

    fun J(value: RA): p73

    fun K(value: D73, index: Int): g83

    fun M(value: z61): Boolean

    fun N(value: sH2): Boolean

    fun O(value: sH2, index: Int): p73

    fun P(value: z61, flag: Boolean): z61

    fun Q(value: D73): Boolean

    fun S(value: D73): Boolean

    fun T(value: sH2): sH2

    fun U(value: z61, index: Int): p73

    fun V(value: z61): Boolean

    fun W(value: sH2, other: D73): List<sH2>

    fun X(value: z61): Boolean

    fun Y(value: g83, other: D73): Boolean

    fun Z(value: sH2, other: JA): sH2

    fun a(value: z61): sH2

    fun a0(value: z61): Int

    fun b(value: sH2, flag: Boolean): sH2

    fun b0(value: p73): Boolean

    fun c(value: sH2): D73

    fun c0(value: p73): U83

    fun d(value: Ut0): sH2

    fun d0(value: sH2): o73

    fun e(value: sH2): Boolean

    fun e0(value: z61): Boolean

    fun f(value: sH2): SA

    fun f0(value: sH2): Boolean

    fun g(value: Ut0): sH2

    fun g0(value: SA): RA

    fun h(value: SA): Boolean

    fun h0(value: D73): List<g83>

    fun i(value: o73): Int

    fun i0(value: sH2): Boolean

    fun j(value: g83): List<z61>

    fun j0(value: z61): sH2

    fun k(value: z61): Boolean

    fun k0(value: D73): Collection<z61>

    fun l(value: p73): z61

    fun l0(value: D73): Boolean

    fun m(value: D73): Boolean

    fun m0(value: sH2): Boolean

    fun n0(value: z61): Boolean

    fun o(value: D73): Boolean

    fun o0(value: z61): Boolean

    fun p(value: g83): U83

    fun p0(value: z61): z61

    fun q(value: SA): z61

    fun r(value: sH2): Collection<z61>

    fun r0(value: Ut0): Re0

    fun s(value: SA): JA

    fun t(value: z61): Boolean

    fun u(value: z61): Boolean

    fun v(value: sH2): x73.c

    fun v0(value: D73, other: D73): Boolean

    fun w(value: T83): g83

    fun w0(value: z61): Ut0

    fun x(value: D73): g83

    fun x0(value: z61): D73

    fun y(value: z61): List<p73>

    fun z(value: sH2): Boolean

    fun z0(value: D73): Boolean
}
