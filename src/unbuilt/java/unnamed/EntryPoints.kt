/*
 * Looks up an entry point from whatever Context is given.
 */
package unnamed

import android.content.Context

object EntryPoints {
    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T {
        // Going through applicationContext makes an Activity or Service context resolve against
        // the application, not the component.
        val appCtx = context.applicationContext // ensures application-level
        val ep = EntryPointResolver.resolve(AppContextResolver.getApplication(appCtx), entryPoint)
        return ep
    }
}
