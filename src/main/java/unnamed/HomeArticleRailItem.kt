/*
 * Holds a rail of HomeArticleItem entries as a value, overriding the RailItem members with
 * constructor values. toString, hashCode and equals all cover the same eight properties, so two
 * rails with matching fields compare equal and hash alike.
 */
package unnamed

class HomeArticleRailItem(override val _id : String, override val title : String, override val position : Int, override val backgroundSolid : String?, override val backgroundImage : String?, override val seeAllDeeplink : String?, override val analyticsTag : String?, override val collection : List<HomeArticleItem>) : RailItem() {

    override fun toString(): String {
        return "HomeArticleRailItem(_id=${_id}, title=${title}, position=${position}, backgroundSolid=${backgroundSolid}, backgroundImage=${backgroundImage}, seeAllDeeplink=${seeAllDeeplink}, analyticsTag=${analyticsTag}, collection=${collection})"
    }

    /**
     * Folds the eight properties in declaration order with the usual multiply-by-31 step. Each
     * null optional string adds 0 instead of throwing.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = (result * 31) + title.hashCode()
        result = (result * 31) + position.hashCode()
        result = (result * 31) + (backgroundSolid?.hashCode() ?: 0)
        result = (result * 31) + (backgroundImage?.hashCode() ?: 0)
        result = (result * 31) + (seeAllDeeplink?.hashCode() ?: 0)
        result = (result * 31) + (analyticsTag?.hashCode() ?: 0)
        result = (result * 31) + collection.hashCode()
        return result
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first mismatch. The
     * type check rejects other RailItem subclasses, even ones whose fields all match.
     */
    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (!(other is HomeArticleRailItem)) return false
        val otherItem = other
        if (_id != otherItem._id) return false
        if (title != otherItem.title) return false
        if (position != otherItem.position) return false
        if (backgroundSolid != otherItem.backgroundSolid) return false
        if (backgroundImage != otherItem.backgroundImage) return false
        if (seeAllDeeplink != otherItem.seeAllDeeplink) return false
        if (analyticsTag != otherItem.analyticsTag) return false
        // List equality compares elements in order, so this depends on HomeArticleItem equality.
        if (collection != otherItem.collection) return false
        return true
    }
}
