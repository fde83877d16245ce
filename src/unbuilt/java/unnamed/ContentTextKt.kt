/*
 * Builds the text shown on on-demand item cards. It produces a metadata line of the station and
 * duration, and a label line of a listen/watch/read verb and duration. It also builds a styled
 * title-and-description block, an icon choice and a playback progress value. Both line builders
 * turn the item's duration into a localized plural label. Passing forAccessibility picks the
 * "_full" plural variants instead of the short ones.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue

import au.net.rentatia.triplej.core.models.AndroidStringResource

/**
 * The separator is appended only when both a non-blank station title and a duration exist. With no
 * duration, the result is just the station title, or an empty string if there is none.
 */
fun OnDemandItem.buildMetadataText(context: Context, forAccessibility: Boolean): String {
    val builder = SpannableStringBuilder()
    val station = contentItem.showDetails?.title
    if (!station.isNullOrBlank()) builder.append(station)

    contentItem.item.run {
        duration?.let {
            if (!station.isNullOrBlank()) {
                val sep = context.getString(StringResources.ondemand_home_item_metadata_separator)
                builder.append(sep)
            }

            val sec =
                if (forAccessibility) PluralsRes.ondemand_home_item_length_sec_full
                else PluralsRes.ondemand_home_item_length_sec
            val min =
                if (forAccessibility) PluralsRes.ondemand_home_item_length_min_full
                else PluralsRes.ondemand_home_item_length_min
            val hr =
                if (forAccessibility) PluralsRes.ondemand_home_item_length_hr_full
                else PluralsRes.ondemand_home_item_length_hr

            // The plural form is chosen by which of the item's hours and minutes are zero. With
            // both zero, the whole-second count of the duration is used, so 45 seconds gives the
            // seconds plural with 45. With minutes 5 and hours 0, the minutes plural gets 5. With
            // hours 2 and minutes 0, the hours plural gets an empty extra argument.
            val timeLabel = when {
                minutes == 0 && hours == 0 ->
                    AndroidStringResource
                        .fromPluralResId(
                            sec,
                            it.inWholeSeconds.toInt() ?: 0,
                            it.inWholeSeconds.toInt() ?: 0
                        ).resolve(context)
                (minutes != 0) and (hours == 0) ->
                    AndroidStringResource
                        .fromPluralResId(min, minutes, minutes).resolve(context)
                (minutes == 0) and (hours != 0) ->
                    AndroidStringResource
                        .fromPluralResId(hr, hours, hours, "").resolve(context)
                else -> {
                    // When hours and minutes are both non-zero, the minute phrase is resolved
                    // first and passed as the extra argument of the hour plural, so one label
                    // holds both parts.
                    val durationMin = AndroidStringResource
                        .fromPluralResId(min, minutes, minutes).resolve(context)
                    AndroidStringResource
                        .fromPluralResId(hr, hours, hours, durationMin).resolve(context)
                }
            }

            builder.append(timeLabel.trim().toString())
        }
    }
    return builder.toString()
}

/**
 * The when has no else branch, so a new OnDemandItem subtype needs its own branch here.
 */
fun OnDemandItem.getIconRes() =
    when (this) {
        is AudioItem -> DrawableRes.ic_audio
        is VideoItem -> DrawableRes.ic_play
        is ArticleItem -> DrawableRes.ic_article

    }

/**
 * Unlike the metadata line, the separator here is always added before the duration, because the
 * verb label is always present.
 */
fun OnDemandItem.buildLabelText(context: Context, forAccessibility: Boolean): String {
    val builder = SpannableStringBuilder()
    val labelRes = when (this) {
        is AudioItem -> StringResources.ondemand_rail_listen
        is VideoItem -> StringResources.ondemand_rail_watch
        is ArticleItem -> StringResources.ondemand_rail_read
    }
    builder.append(context.getString(labelRes))

    contentItem.item.run {
        duration?.let {
            builder.append(context.getString(StringResources.ondemand_home_item_metadata_separator))

            val sec =
                if (forAccessibility) PluralsRes.ondemand_home_item_length_sec_full
                else PluralsRes.ondemand_home_item_length_sec
            val min =
                if (forAccessibility) PluralsRes.ondemand_home_item_length_min_full
                else PluralsRes.ondemand_home_item_length_min
            val hr =
                if (forAccessibility) PluralsRes.ondemand_home_item_length_hr_full
                else PluralsRes.ondemand_home_item_length_hr

            val timeLabel = when {
                minutes == 0 && hours == 0 ->
                    AndroidStringResource
                        .fromPluralResId(
                            sec,
                            it.inWholeSeconds.toInt() ?: 0,
                            it.inWholeSeconds.toInt() ?: 0
                        ).resolve(context)
                (minutes != 0) and (hours == 0) ->
                    AndroidStringResource
                        .fromPluralResId(min, minutes, minutes).resolve(context)
                (minutes == 0) and (hours != 0) ->
                    AndroidStringResource
                        .fromPluralResId(hr, hours, hours, "").resolve(context)
                else -> {
                    val durationMin = AndroidStringResource
                        .fromPluralResId(min, minutes, minutes).resolve(context)
                    AndroidStringResource
                        .fromPluralResId(hr, hours, hours, durationMin).resolve(context)
                }
            }

            val test = timeLabel.trim().toString()
            builder.append(test)
        }
    }

    return builder.toString()
}

fun OnDemandItem.buildCardTitle(context: Context) =
    buildTitleAndDescription(context, contentItem.item.title, contentItem.item.description)

fun HomeFeatureItem.buildItemTitle(context: Context) =
    buildTitleAndDescription(context, this.title, this.description)

/**
 * Returns the builder itself rather than a String, so the spans survive for display.
 */
fun buildTitleAndDescription(context: Context, title: String, description: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder()

    val MINIMUM_LINE_GAP_DISTANCE = 8.0f
    val face = FontLoader2.getFont(context, FontRes.abcsanscondensed)
    val customTypeface = Typeface.create(face, 0)

    // Title
    builder.append("$title\n")
    // These spans cover indices from 0 up to length - 1, which is the title without its trailing
    // newline. For the title "Hi", the builder is "Hi\n" of length 3, so the spans cover indices 0
    // to 2.
    builder.setSpan(
        CustomTypefaceSpan(customTypeface),
        0, builder.length - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        AbsoluteSizeSpan(16, true),
        0, builder.length - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        PixelLineHeightSpan(20.0f.spToPx(context)),
        0, builder.length - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Padding
    builder.append(" \n")
    // These spans cover only the single space of the gap line. Continuing the example, the builder
    // becomes "Hi\n \n" of length 5, so the spans cover indices 3 to 4. The 8dp text size and 8sp
    // line height shrink that line into a small gap before the description.
    builder.setSpan(
        AbsoluteSizeSpan(8, true),
        builder.length - 2, builder.length - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        PixelLineHeightSpan(MINIMUM_LINE_GAP_DISTANCE.spToPx(context)),
        builder.length - 2, builder.length - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Description
    builder.append(description)

    return builder
}

fun OnDemandItem.getPlaybackProgress(context: Context, position: Int): Int {
    // The item's own station details are preferred, falling back to the show's. Video and article
    // items pass false to the calculator, and every other item passes true.
    val station = contentItem.item.stationDetails ?: contentItem.showDetails?.stationDetails
    val station2 = station.mapToStation()

    return when (this) {
        is VideoItem, is ArticleItem -> ProgressCalculator.calculate(context, station2, position, false)
        else -> ProgressCalculator.calculate(context, station2, position, true)
    }
}

/**
 * The sp value is scaled by the display metrics, and toInt truncates the result: 20sp at 1.33 px
 * per sp gives 26.6, which becomes 26.
 */
fun Float.spToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        context.resources.displayMetrics
    ).toInt()
