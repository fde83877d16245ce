/*
 * Extension functions that set up normalized caching for a GraphQL client and read per-request
 * cache settings. Settings travel as elements in the executionContext: builders add elements, and
 * readers look them up by key. When an element is absent, the readers fall back to false,
 * CacheHeaders.NONE, null or a cache-first interceptor. withNormalizedCache builds a store and
 * passes it to withStore, which adds the read, parse and write interceptors in that order.
 */
package unnamed

import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.CacheInfo
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders

/**
 * Attaches cacheInfo to the response context, where cacheInfo() later reads it back.
 */
fun <D : Operation.Data> Response.Builder<D>.withCacheInfo(cacheInfo: CacheInfo): Response.Builder<D> = addExecutionContext(cacheInfo)

/**
 * By default this uses ObjectMapper.instance and ListFieldResolver.instance, with the
 * asynchronous-write flag off.
 */
fun ClientBuilder.withNormalizedCache(
    normalizedCacheFactory: NormalizedCacheFactory,
    cacheKeyGenerator: CacheKeyGenerator = ObjectMapper.instance,
    cacheResolver: CacheResolver = ListFieldResolver.instance,
    writeToCacheAsynchronously: Boolean = false,
): ClientBuilder {
    val store =
        CacheStores.create(
            normalizedCacheFactory = normalizedCacheFactory,
            cacheKeyGenerator = cacheKeyGenerator,
            cacheResolver = cacheResolver,
        )

    return this.withStore(store, writeToCacheAsynchronously)
}

/**
 * Specifies whether to fetch from the cache (true) or not (false)
 */
fun <D : Operation.Data> Request.Builder<D>.withFetchFromCache(fetchFromCache: Boolean): Request.Builder<D> =
    apply { addExecutionContext(FetchFromCacheElement(fetchFromCache)) }

/**
 * Adds the interceptor matching [fetchPolicy] to the execution context.
 */
fun <T> ContextConfigurable<T>.executeWithFetchPolicy(fetchPolicy: FetchPolicy): T {
    // Wraps the mapped interceptor in Interceptor2 so that fetchPolicyInterceptor() can find it;
    // for example, FetchPolicy.NetworkOnly stores networkOnly().
    return addExecutionContext(Interceptor2(fetchPolicy.toFetchPolicyInterceptor()))
}

/**
 * Cache headers set on this request, or [CacheHeaders.NONE] if none are set.
 */
fun <D : Operation.Data> Request<D>.cacheHeaders(): CacheHeaders =
    executionContext[CacheHeadersElement]?.cacheHeaders ?: CacheHeaders.NONE

fun <D : Operation.Data> Response<D>.cacheHeaders(): CacheHeaders =
    executionContext[CacheHeadersElement]?.cacheHeaders ?: CacheHeaders.NONE

fun <D : Operation.Data> Response<D>.cacheInfo(): CacheInfo? = executionContext[CacheInfo]

fun <D : Operation.Data> Request<D>.doNotStore(): Boolean =
    executionContext[DoNotStoreElement]?.enabled ?: false

fun <D : Operation.Data> Request<D>.emitCacheMisses(): Boolean =
    executionContext[EmitCacheMissesElement]?.enabled ?: false

fun <D : Operation.Data> Request<D>.fetchFromCache(): Boolean =
    executionContext[FetchFromCacheElement]?.enabled ?: false

/**
 * Backed by CacheFlagElement; when that element is absent, the result is false.
 */
fun <D : Operation.Data> Request<D>.storePartialResponses(): Boolean =
    executionContext[CacheFlagElement]?.enabled ?: false

fun <D : Operation.Data> Request<D>.storeReceiveDate(): Boolean =
    executionContext[StoreReceiveDateElement]?.enabled ?: false

fun <D : Operation.Data> Request<D>.watchContext(): WatchContextElement? =
    executionContext[WatchContextElement]

/**
 * Requests that never set a fetch policy get cacheFirst().
 */
fun <D : Operation.Data> Request<D>.fetchPolicyInterceptor(): Interceptor =
    executionContext[Interceptor2]?.interceptor ?: FetchPolicyInterceptors.cacheFirst()

fun ClientBuilder.withStore(
    store: CacheStore,
    writeToCacheAsynchronously: Boolean,
): ClientBuilder {
    // Adds the read-from-store, parse and write-to-store interceptors in that order, then records
    // the asynchronous-write flag on the builder's context.
    return this
        .addInterceptor(ReadFromStoreInterceptor(store))
        .addInterceptor(FetchPolicyInterceptors.parseResponse())
        .addInterceptor(WriteToStoreInterceptor(store))
        .withWriteToCacheAsynchronously(writeToCacheAsynchronously)
}

/**
 * Whether to write to the cache asynchronously.
 */
fun <T> ContextConfigurable<T>.withWriteToCacheAsynchronously(writeToCacheAsynchronously: Boolean): T {
    return addExecutionContext(WriteToCacheAsynchronouslyElement(writeToCacheAsynchronously))
}

fun <D : Operation.Data> Request<D>.writeToCacheAsynchronously(): Boolean {
    return executionContext[WriteToCacheAsynchronouslyElement]?.enabled ?: false
}

/**
 * The when must cover every FetchPolicy constant, with one factory each; a new constant will not
 * compile here until it is mapped.
 */
internal fun FetchPolicy.toFetchPolicyInterceptor(): Interceptor {
    return when (this) {
        FetchPolicy.CacheOnly -> FetchPolicyInterceptors.cacheOnly()
        FetchPolicy.NetworkOnly -> FetchPolicyInterceptors.networkOnly()
        FetchPolicy.CacheFirst -> FetchPolicyInterceptors.cacheFirst()
        FetchPolicy.NetworkFirst -> FetchPolicyInterceptors.networkFirst()
        FetchPolicy.CacheAndNetwork -> FetchPolicyInterceptors.cacheAndNetwork()
    }
}
