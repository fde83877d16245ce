package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * One part of the media browser tree: its root node, and the children of the nodes it knows.
 */
interface MediaBrowserSource {

    fun getRootNode(): Single<List<MediaBrowserItem>>

    fun isBrowsable(parentId: String): Boolean

    fun getChildren(parentId: String): Single<List<MediaBrowserItem>>
}
