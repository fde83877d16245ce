package unnamed

import android.os.Bundle

/**
 * A destination of the app's navigation graph, opened with its arguments.
 */
open class InternalDestination(
    val destinationId: Int,
    val arguments: Bundle? = null,
) : BaseNavigation()
