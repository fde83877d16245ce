/*
 * Resolves one ComposeRef on first use and caches it. The source is, in order: a pending provider
 * that yields a value, the application context when it is a ComponentProvider, then
 * DefaultComponentFactory. Each path stores the result and clears the pending provider.
 */
package unnamed

import android.content.Context

object ComponentHolder {
    private var cachedComponent: ComposeRef? = null
    private var pendingComponent: ComponentProvider? = null

    @JvmStatic
    fun getComponent(context: Context): ComposeRef = cachedComponent ?: resolveComponent(context)

    @Synchronized
    private fun resolveComponent(context: Context): ComposeRef {
        cachedComponent?.let { return it }

        // If the pending provider gives null, resolution falls through to the application context.
        pendingComponent?.provide()?.let { provided ->
            return provided.also {
                pendingComponent = null
                cachedComponent = it
            }
        }

        val applicationProvider = context.applicationContext as? ComponentProvider
        val applicationComponent = if (applicationProvider != null) applicationProvider.provide() else DefaultComponentFactory.create(context)

        pendingComponent = null
        cachedComponent = applicationComponent
        return applicationComponent
    }
}
