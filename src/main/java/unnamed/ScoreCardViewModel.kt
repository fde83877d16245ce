/*
 * Turns the H100ScoreCardDetails in scoreCardDetails into derived LiveData for a share score card:
 * an ordered item list, a layout bucket, a ratio string and an empty flag. Each derived value
 * recomputes whenever scoreCardDetails changes, and null yields an empty list, bucket 3 and the
 * default ratio.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails

class ScoreCardViewModel(
    private val sharePlaceholderIndex1: Int? = null,
    private val sharePlaceholderIndex2: Int? = null
) : BaseViewModel2() {

    val scoreCardDetails = MutableLiveData<H100ScoreCardDetails?>(null)
    val items: LiveData<List<ScoreCardShareItem>> = scoreCardDetails.map { details ->
        details?.buildItems() ?: emptyList()
    }

    /**
     * Vote items come first, placeholders are inserted only for vote counts 3, 5, 7, 8 and 10, and
     * the badge then goes in front, so a given placeholder index counts positions before the
     * badge; it must lie in 0..current size or add throws.
     */
    fun H100ScoreCardDetails.buildItems(): List<ScoreCardShareItem> {
        val itemList = ArrayList<ScoreCardShareItem>()
        itemList.addAll(this.userVotesList.map { ScoreCardShareItem.YourVote(it) })
        // add the share item placeholders at the given indexes,
        // or at a random index when none is given
        when (itemList.size) {
            3 -> itemList.add(sharePlaceholderIndex2 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.Second)
            5 -> itemList.add(sharePlaceholderIndex1 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.First)
            7 -> {
                // For 7 votes, the second insert sees 8 items, so a random index falls in 0..8.
                itemList.add(sharePlaceholderIndex1 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.First)
                itemList.add(sharePlaceholderIndex2 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.Second)
            }
            8 -> itemList.add(sharePlaceholderIndex1 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.First)
            10 -> {
                itemList.add(sharePlaceholderIndex1 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.First)
                itemList.add(sharePlaceholderIndex2 ?: itemList.size.randomIndex(), ScoreCardShareItem.Placeholder.Second)
            }
        }

        itemList.add(0, ScoreCardShareItem.Badge(this.badgeDetails))
        return itemList.distinct()
    }

    val itemCount: LiveData<Int> = scoreCardDetails.map { details ->
        (details?.userVotesList?.size ?: 0).layoutType
    }

    val Int.layoutType: Int
        get() = when (this) {
            1 -> 1
            2,3,4 -> 2
            else -> 3
        }

    fun placeholderFraction(itemCount: Int): Float =
        when (itemCount) {
            1 -> 0.15277778f
            2,3,4 -> 0.30555555f
            else -> 0.45833334f
        }

    val aspectRatio: LiveData<String> = scoreCardDetails.map { details ->
        val maxItems = details?.userVotesList?.size ?: 0
        maxItems.dimensionRatio
    }

    val Int.dimensionRatio: String
        get() = when (this) {
            2 -> "W,360:429"
            10 -> "W,360:729"
            5,6 -> "W,360:489"
            else -> "W,360:609"
        }

    /**
     * Since buildItems always adds the badge, this is true only while scoreCardDetails is null.
     */
    val isEmpty: LiveData<Boolean> = items.map { it.isEmpty() }

    /**
     * The range is inclusive, so 5.randomIndex() may return 5, which appends at the end.
     */
    fun Int.randomIndex(): Int = (0..this).random()
}
