/*
 * Converts a CollectionSource into a MediaItem built from its collection item.
 */
package unnamed

fun CollectionSource.toMediaItem(): MediaItem = MediaItem.fromCollectionItem(collectionItem())
