package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * Joins doc type value and id with a hyphen, e.g. "video" and "42" give "video-42".
 */
fun OnDemandItemDescription.toFavouriteKey(): String =
    "${docType.value}-$id"

fun toFavouriteShow(itemDescription: OnDemandItemDescription, isFavourite: Boolean) =
    GsonFavouriteShow(
        id = itemDescription.id,
        docType = itemDescription.docType.value,
        lastUpdated = bZ.t.b(RU0.R()),
        isFavourite = isFavourite
    )

/**
 * Same key as toFavouriteKey, kept as a plain function.
 */
fun buildKey(description: OnDemandItemDescription): String =
    description.toFavouriteKey()

fun buildModel(itemDescription: OnDemandItemDescription, isFavourite: Boolean) =
    toFavouriteShow(
        itemDescription = itemDescription,
        isFavourite = isFavourite
    )
