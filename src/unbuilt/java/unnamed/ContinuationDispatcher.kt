package unnamed

interface ContinuationDispatcher : CoroutineContext2.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object Key : CoroutineContext2.Key<ContinuationDispatcher>

    fun <T> interceptContinuation(continuation: DR<T>): DR<T>

    fun releaseInterceptedContinuation(continuation: DR<*>)

    /**
     * For a polymorphic key, returns this element cast by that key when it is a sub key of this element's key.
     * Otherwise returns `this` if `key === Key`, else `null`.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext2.Element> get(key: CoroutineContext2.Key<E>): E? {
        /**
         * Polymorphic keys are handled first, so the identity check below never sees them.
         */
        if (key is g1<*, *>) {
            return if (key.a(this.key)) key.b(this) as E? else null
        }
        /**
         * Compared by identity, so only the companion Key object itself matches.
         */
        return if (Key === key) this as E else null
    }

    /**
     * Returns [ig0] if [key] matches this element's key (directly or as a polymorphic key); otherwise `this`.
     */
    override fun minusKey(key: CoroutineContext2.Key<*>): CoroutineContext2 {
        if (key is g1<*, *>) {
            // Removal requires the same non-null result get would return, keeping minusKey
            // consistent with get.
            return if (key.a(this.key) && key.b(this) != null) ig0 else this
        }
        return if (Key === key) ig0 else this
    }
}
