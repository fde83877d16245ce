package unnamed

/**
 * The state of a load of the On Demand home's paged list. States compare by [status], so any
 * failure equals [Error].
 */
class LoadState private constructor(val status: NetworkStatus, val error: Throwable? = null) {

    override fun equals(other: Any?): Boolean = other is LoadState && other.status == status

    override fun hashCode(): Int = status.hashCode()

    override fun toString(): String = "LoadState(status=$status, error=$error)"

    companion object {
        val Loading = LoadState(NetworkStatus.RUNNING)
        val Success = LoadState(NetworkStatus.SUCCESS)
        val Error = LoadState(NetworkStatus.FAILED)

        fun loading(): LoadState = Loading

        fun success(): LoadState = Success

        fun error(error: Throwable): LoadState = LoadState(NetworkStatus.FAILED, error)
    }
}

enum class NetworkStatus {
    RUNNING,
    SUCCESS,
    FAILED
}
