package unnamed

import retrofit2.HttpException

/**
 * True when this is an HTTP error response with [statusCode], e.g. 404.
 */
fun Throwable.hasHttpStatusCode(statusCode: Int): Boolean = (this as? HttpException)?.code() == statusCode
