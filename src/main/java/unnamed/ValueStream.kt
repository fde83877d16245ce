package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The name CategoryStore gives the stream of stored values: a coroutines [Flow].
 */
typealias ValueStream<T> = Flow<T>
