package unnamed

/**
 * Exponential back-off of retries.
 */
object Backoff {
    /**
     * [base] to the power of [attempt] seconds (the first attempt is 0), at most [maxSeconds].
     */
    fun delaySeconds(base: Double, maxSeconds: Long, attempt: Long): Long =
        minOf(Math.pow(base, attempt.toDouble()).toLong(), maxSeconds)
}
