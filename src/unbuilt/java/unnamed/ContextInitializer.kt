package unnamed

import android.content.Context

/**
 * No-op initializer that provides the default config.
 */
class ContextInitializer : AppLifecycleCallbacks {
    override fun onInitialize(context: Context) {}

    override fun onRelease(context: Context) {}

    /**
     * Returns a new AppConfig with its default values on every call.
     */
    override fun createDefaultConfig(): AppConfig = AppConfig()
}
