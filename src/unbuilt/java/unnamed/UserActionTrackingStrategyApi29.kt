/*
 * Starts gesture tracking for each activity from the pre-create lifecycle callback. Two strategies
 * count as equal exactly when their gesture trackers are equal.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class UserActionTrackingStrategyApi29(
    val gesturesTracker: GesturesTracker,
) : ActivityLifecycleCallbacksAdapter(), UserActionTrackingStrategy {

    @Override
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps a subclass instance from being treated as equal.
        if (other?.javaClass != UserActionTrackingStrategyApi29::class.java) return false

        other as UserActionTrackingStrategyApi29

        if (gesturesTracker != other.gesturesTracker) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    @Override
    public override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // onActivityPreCreated runs before the activity's own onCreate, so tracking is attached to
        // the window before the activity sets up its content.
        gesturesTracker.startTracking(activity.window, activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    @Override
    public override fun toString(): String {
        return "UserActionTrackingStrategyApi29($gesturesTracker)"
    }
}
