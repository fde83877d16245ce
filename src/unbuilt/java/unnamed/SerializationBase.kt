package unnamed

abstract class SerializationBase<T>(
    private val format: CB2
) {

    suspend fun serialize(params: JB2): T? {
        // First attempt; a null result falls back to the second setup below
        params.f(WB2.d(params.d(), format.a()))

        // The second setup runs only on a null first result; null is returned only when both
        // attempts yield null.
        return encodeBody(params) ?: run {
            params.f(WB2.b(params.e(), format.a()))

            encodeBody(params)
        }
    }

    /**
     * Returns null to let [serialize] retry with different parameters.
     */
    protected abstract suspend fun encodeBody(params: JB2): T?
}
