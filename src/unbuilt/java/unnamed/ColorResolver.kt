package unnamed

import android.content.Context

object ColorResolver {

    /**
     * Resolves against the context theme, so themed colours apply. An unknown id throws
     * Resources.NotFoundException.
     */
    fun resolveColor(context: Context, id: Int): Long {
        return ColorFactory.fromArgb(
            context.resources
                .getColor(id, context.theme)
        )
    }
}
