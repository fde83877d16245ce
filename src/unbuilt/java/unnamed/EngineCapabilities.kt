/*
 * Exposes the log key for the engine capability map and the supported formats, which contain only
 * DEFAULT.
 */
package unnamed

object EngineCapabilities {
    val engineCapabilitiesKey: LogKey<Map<TypeMarker<*>, Any>> =
        LogKey("EngineCapabilities")

    val supportedFormats: Set<EngineFeature.Capability> =
        setOf(
            EngineFeature.DEFAULT,
        )
}
