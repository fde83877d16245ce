/*
 * Looks up the variant for a feature and sends an exposure event the first time this instance
 * tracks that feature name, then runs the callback with the variant. Later calls for the same name
 * skip the event but still run the callback.
 */
package unnamed

import java.util.HashSet

class ExperimentFeatureTracker constructor(
    val config: ExperimentConfig,
    val experimentAnalytics: ExperimentAnalytics
) : ExperimentTracker {
    val exposedFeatures: MutableSet<String> = HashSet()

    override fun trackFeature(featureName: String, abcExperiment: (ExperimentVariant) -> Unit) {
        val variant = ExperimentVariant.from(config.variantFor(featureName))
        if (isFirstExposure(featureName)) {
            sendExposure(featureName, variant)
            exposedFeatures.add(featureName)
        }
        abcExperiment.invoke(variant)
    }

    fun isFirstExposure(featureName: String) = !exposedFeatures.contains(featureName)

    fun sendExposure(featureName: String, variant: ExperimentVariant) {
        experimentAnalytics.track(ExposureEvent(variant.key, featureName))
    }
}
