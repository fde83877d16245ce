package unnamed

/**
 * A module with a start step and an initialize step that takes an SdkHost.
 */
interface SdkModule {

    fun start()

    fun initialize(sdkCore: SdkHost)
}
