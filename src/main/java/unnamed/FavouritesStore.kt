/*
 * Keeps favourite on-demand items as JSON strings in SharedPreferences, one entry per item key.
 * Every read of favourites rescans and reparses all stored values, so setFavourite and isFavourite
 * both work from a freshly built list on each call.
 */
package unnamed

import android.content.SharedPreferences
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class FavouritesStore @Inject constructor(
    @Named(OnDemandModule.FAVOURITES_PREFERENCES) private val preferences: SharedPreferences,
    private val gson: Gson
) : FavouritesStore2 {

    override val favourites: List<OnDemandItemDescription>
        get() = preferences.all.values
            .mapNotNull {
                // Non-string values, unparsable JSON and entries whose isFavourite is false are
                // skipped.
                if (it is String) parseFavourite(it)?.takeIf { favourite -> favourite.isFavourite }
                else null
            }
            .sortedWith(RecencyComparator<GsonFavouriteShow>())
            .mapNotNull {
                // An unrecognised doctype drops the entry from the list.
                val type = ItemType.fromValue(it.doctype) ?: return@mapNotNull null
                OnDemandItemDescription(it.id, type)
            }

    override fun setFavourite(id: OnDemandItemDescription, isFavourite: Boolean) {
        val edit = preferences.edit()
        if (isFavourite) {
            edit.putString(id.toFavouriteKey(), gson.toJson(toFavouriteShow(id, isFavourite)))
        } else {
            // Removal uses keys rebuilt from the parsed list, so it deletes every stored item with
            // this id whatever its type. An entry that the favourites getter skips is not removed
            // here.
            val currentFavourites = favourites
            currentFavourites.filter { it.id == id.id }.forEach { edit.remove(it.toFavouriteKey()) }
        }
        edit.apply()
    }

    override fun isFavourite(id: OnDemandItemDescription): Boolean {
        // Matches on id alone and does not compare the item type.
        return favourites.any { it.id == id.id }
    }

    fun parseFavourite(asString: String): GsonFavouriteShow? {
        return runCatching {
            gson.fromJson(asString, GsonFavouriteShow::class.java)
        }.onFailure {
            Logger.error(
                it,
                "Error parsing the favourite value in SharedPreferences. Stored value: $asString"
            )
        }.getOrNull()
    }

    // Orders favourites by the time they were added; unparsable times sort first
    class RecencyComparator<T> : Comparator<T> {
        override fun compare(f1: T, f2: T): Int {
            val fav1 = f1 as GsonFavouriteShow
            val fav2 = f2 as GsonFavouriteShow

            fun parseTime(fav: GsonFavouriteShow): ZonedDateTime? {
                return runCatching {
                    ZonedDateTime.from(
                        DateTimeFormatter.ISO_DATE_TIME.parse(fav.addedAt)
                    )
                }.getOrNull()
            }
            val date1 = parseTime(fav1)
            val date2 = parseTime(fav2)

            // compareValues treats null as the smallest value and sorts ascending, so the oldest
            // parsable time comes right after any unparsable ones.
            return compareValues(date1, date2)
        }
    }

    companion object
}
