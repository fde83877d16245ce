package unnamed

/**
 * Wraps a y50 job and exposes it cast from its out-projected type to y50<kR0>.
 */
class JobHolder(job: y50<out kR0>) : Na0 {
    val job: y50<kR0> = job as y50<kR0>
}
