package unnamed

import android.net.Uri
import au.net.rentatia.recommendationsv2.models.RecommendationsItem
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * Maps a recommended item to the on-demand item it names. Its rId is a content URI whose host is
 * the document type, e.g. "coremedia://article/123" is the Article 123. An unknown type gives null.
 */
object RecommendationsItemMapper {
    fun map(item: RecommendationsItem): OnDemandItemDescription? {
        val docType = ItemType.titledName(Uri.parse(item.rId).host) ?: return null
        return OnDemandItemDescription(item.itemId, docType)
    }
}
