/*
 * Playable means a PlayableItem with a media URL that isn't geo-blocked.
 */
package unnamed

fun isPlayableItem(item: Item): Boolean {
    val playableItem = item as? PlayableItem
    return playableItem?.mediaUrl != null && !playableItem.isGeoBlocked
}
