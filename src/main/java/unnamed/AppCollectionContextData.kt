/*
 * Holds the analytics context of one item shown in a collection module: the variant, the module's
 * id, label and context, the item's list position, the module's item list, and the content id and
 * source. Equality, hashing and the string form are written by hand over all eight properties, as
 * a data class would generate them.
 */
package unnamed

class AppCollectionContextData(
    val variantId: String?,
    val moduleId: String?,
    val moduleLabel: String?,
    val moduleContext: String?,
    val listPosition: Int,
    val itemList: List<AnalyticsItem>,
    val contentId: String,
    val contentSource: RecommendationSource
) {
    /**
     * Two instances are equal only when all eight properties match, checked in declaration order;
     * itemList is compared with List equality, element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCollectionContextData) return false

        other as AppCollectionContextData

        if (variantId != other.variantId) {
            return false
        }
        if (moduleId != other.moduleId) {
            return false
        }
        if (moduleLabel != other.moduleLabel) {
            return false
        }
        if (moduleContext != other.moduleContext) {
            return false
        }
        if (listPosition != other.listPosition) {
            return false
        }
        if (itemList != other.itemList) {
            return false
        }
        if (contentId != other.contentId) {
            return false
        }
        if (contentSource != other.contentSource) {
            return false
        }
        return true
    }

    /**
     * This combines the same eight properties as equals, with 31 as the multiplier and 0 for a
     * null, so equal objects hash alike; a property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = variantId?.hashCode() ?: 0
        result = 31 * result + (moduleId?.hashCode() ?: 0)
        result = 31 * result + (moduleLabel?.hashCode() ?: 0)
        result = 31 * result + (moduleContext?.hashCode() ?: 0)
        result = 31 * result + listPosition.hashCode()
        result = 31 * result + itemList.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + contentSource.hashCode()
        return result
    }

    /**
     * The whole itemList is printed, so a long list gives a long string.
     */
    override fun toString(): String {
        return "AppCollectionContextData(variantId=$variantId, moduleId=$moduleId, moduleLabel=$moduleLabel, moduleContext=$moduleContext, listPosition=$listPosition, itemList=$itemList, contentId=$contentId, contentSource=$contentSource)"
    }
}
