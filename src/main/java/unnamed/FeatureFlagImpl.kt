package unnamed

import javax.inject.Inject

/**
 * The On Demand favourites feature flag: favouriting shows is part of the app, so it is on.
 */
class FeatureFlagImpl @Inject constructor() : FeatureFlag {
    override fun isEnabled(): Boolean = true
}
