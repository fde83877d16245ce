package unnamed

/**
 * The app version shown in settings.
 */
object BuildConfigInfo {
    fun getVersionInfo(applicationConfig: ApplicationConfig): String = applicationConfig.appVersion()
}
