package unnamed

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Answers the audio service's browse requests from the media browser sources: the root "/" lists
 * each source's root node, any other node is loaded by the source that knows it.
 */
class AudioServiceBrowserManager @Inject constructor(
    private val sources: Set<@JvmSuppressWildcards MediaBrowserSource>
) {

    fun loadChildren(parentId: String): Single<List<MediaBrowserItem>> {
        if (parentId == ROOT_ID) {
            return Single.concat(sources.map { it.getRootNode() })
                .toList()
                .map { roots -> roots.flatten() }
        }
        val source = sources.firstOrNull { it.isBrowsable(parentId) }
            ?: return Single.error(IllegalArgumentException("Unrecognised parent id: $parentId"))
        return source.getChildren(parentId)
    }

    companion object {
        const val ROOT_ID = "/"
    }
}
