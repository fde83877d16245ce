/*
 * Declares eleven contravariant parameters and a covariant result R, and extends AB0<R>.
 */
package unnamed

interface fB0<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, out R> :
    AB0<R>
