package unnamed

/**
 * Only these two request methods can be represented.
 */
enum class HttpMethod {
    /** The Get method */
    Get,

    /** The Post method */
    Post
}
