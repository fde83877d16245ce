/*
 * Carries a received response's start and end times, HTTP status and headers as a coroutine
 * context element.
 */
package unnamed

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.http.HttpHeader
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] containing the metadata about a [Response] that was received.
 */
public class ResponseMetadata @ApolloInternal constructor(
    public val startMillis: Long,
    public val endMillis: Long,
    public val statusCode: Int,
    public val headers: List<HttpHeader>,
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * The companion doubles as the lookup key, so context[ResponseMetadata] returns the instance
     * or null.
     */
    public companion object Key : CoroutineContext.Key<ResponseMetadata>
}
