/*
 * Constraint controller for work that needs a connected network, fed NetworkState updates by the
 * given tracker.
 */
package unnamed

import android.os.Build

internal class NetworkConnectedController(tracker: Tracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override val constraintId: Int = 7

    /**
     * Applies only to specs whose required network type is CONNECTED.
     */
    override fun isConstraintMet(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkConstraint.CONNECTED
    }

    /**
     * On API 26 and later, this returns true unless the network is both connected and validated;
     * for example, connected but unvalidated gives true. Older versions check only the connection.
     */
    override fun hasConstraint(value: NetworkState): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !value.isConnected || !value.isValidated
        } else {
            !value.isConnected
        }
}
