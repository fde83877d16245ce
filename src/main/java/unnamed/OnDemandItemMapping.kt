/*
 * Builds two things from an on-demand item description: a string key for a favourite, and a
 * GsonFavouriteShow record stamped with the current time. buildKey and buildModel only forward to
 * toFavouriteKey and toFavouriteShow.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

/**
 * Joins the doc type's value and the id with a hyphen, so a value of "show" and id 42 give
 * "show-42".
 */
fun OnDemandItemDescription.toFavouriteKey(): String =
    "${docType.value}-$id"

/**
 * addedAt is taken at call time as an ISO-8601 UTC instant, so every call gets a new timestamp.
 */
fun toFavouriteShow(itemDescription: OnDemandItemDescription, isFavourite: Boolean) =
    GsonFavouriteShow(
        id = itemDescription.id,
        doctype = itemDescription.docType.value,
        addedAt = DateTimeFormatter.ISO_INSTANT.format(Instant.now()),
        isFavourite = isFavourite
    )

fun buildKey(description: OnDemandItemDescription): String =
    description.toFavouriteKey()

fun buildModel(itemDescription: OnDemandItemDescription, isFavourite: Boolean) =
    toFavouriteShow(
        itemDescription = itemDescription,
        isFavourite = isFavourite
    )
