/*
 * Builds the display text and fallback image for one search result. The episode line joins the
 * collection title, a pluralised length and a formatted publish date. The program line lists the
 * named contributors. The title-and-description builder styles only the title and leaves the
 * synopsis plain. Each builder starts from an empty SpannableStringBuilder and appends a piece
 * only when its source field is present. A separator is added only when something has already been
 * written before that piece.
 */
package au.net.rentatia.triplej.search.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import androidx.annotation.DrawableRes
import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.search.R
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import androidx.core.content.res.ResourcesCompat
import org.threeten.bp.Clock
import unnamed.DateFormats
import unnamed.DateTime
import unnamed.FallbackImages
import unnamed.LineSpacingSpan
import android.text.style.TypefaceSpan
@JvmOverloads
fun TripleJSearchResult.buildMetadataEpisode(context: Context, forAccessibility: Boolean = false, clock: Clock = Clock.systemDefaultZone()): String {
  val builder = SpannableStringBuilder()
  if (!collectionTitle.isNullOrBlank()) {
    builder.append(collectionTitle)
  }

  if (duration != null) {
    // The separator is added only when the title was appended above, so the line never begins with
    // a separator.
    if (!collectionTitle.isNullOrBlank()) builder.append(context.getString(R.string.search_result_metadata_separator))
    //Length
    val secondsPluralRes = if (forAccessibility) R.plurals.search_result_length_sec_full else R.plurals.search_result_length_sec
    val minutesPluralRes = if (forAccessibility) R.plurals.search_result_length_min_full else R.plurals.search_result_length_min
    val hoursPluralRes = if (forAccessibility) R.plurals.search_result_length_hr_full else R.plurals.search_result_length_hr

    // The branch depends on which of durationMins and durationHrs are zero. If both are zero, the
    // raw duration is used as a count of seconds. In the last branch, for example 1 hr 30 min, the
    // minutes text is resolved first and passed as the extra format argument of the hours plural.
    // The hours-only branch passes an empty string in that slot instead.
    val finalDuration = when {
      durationMins == 0 && durationHrs == 0 -> AndroidStringResource.fromPluralResId(secondsPluralRes, duration.toInt(), duration.toInt()).resolve(context)
      durationMins != 0 && durationHrs == 0 -> AndroidStringResource.fromPluralResId(minutesPluralRes, durationMins, durationMins).resolve(context)
      durationMins == 0 && durationHrs != 0 -> AndroidStringResource.fromPluralResId(hoursPluralRes, durationHrs, durationHrs, "").resolve(context)
      else -> {
        val min = AndroidStringResource.fromPluralResId(minutesPluralRes, durationMins, durationMins).resolve(context)
        AndroidStringResource.fromPluralResId(hoursPluralRes, durationHrs, durationHrs, min).resolve(context)
      }
    }
    builder.append(finalDuration.trim().toString())
  }

  unixDates?.displayPublished?.let {
    val display = it.toLong()
    when {
      // Without a duration, a separator is needed only if a title was written. With a duration,
      // the length text always precedes the date, so a separator is always added.
      duration == null -> if (!collectionTitle.isNullOrBlank()) builder.append(context.getString(R.string.search_result_metadata_separator))
      else -> builder.append(context.getString(R.string.search_result_metadata_separator))
    }
    // displayPublished is read as seconds since the Unix epoch.
    val date = DateTime.ofEpochSecond(display)
    builder.append(DateFormats.formatTemporal(date, forAccessibility, clock))
  }

  // Only the plain text is returned; the builder is used here just to join the pieces.
  return builder.toString()
}

/**
 * Produces the prefix followed by the contributor names and separators, or an empty string when no
 * contributor has a first or last name.
 */
fun TripleJSearchResult.buildMetadataProgram(context: Context): String {
  val builder = SpannableStringBuilder()
  val numContributors = embeddedData?.contributors?.size ?: 0
  embeddedData?.contributors?.forEachIndexed { index, contributor ->
    if (!(contributor.names?.first.isNullOrBlank() && contributor.names?.last.isNullOrBlank())) {
      // The prefix is written once, before the first contributor that is not skipped.
      if (builder.isEmpty()) {
        builder.append(context.resources.getString(R.string.search_result_metadata_presenters_prefix))
      }

      val contributorString = String.format(
        context.resources.getString(R.string.search_result_metadata_presenters_name),
        contributor.names?.first,
        contributor.names?.last
      )
      builder.append(contributorString)
      // The separator choice uses the index among all contributors, skipped ones included. With
      // three contributors, index 0 gets the regular separator, index 1 the last separator and
      // index 2 nothing.
      when {
        index == numContributors - 1 -> {

        } // The last presenter - end of string.
        index == numContributors - 2 && numContributors >= 2 -> { // The second-to-last presenter - will be a separator word, e.g. 'and' or '&'.
          builder.append(context.resources.getString(R.string.search_result_metadata_presenters_last_separator))
        }
        else -> { // All presenters before the second-to-last.
          builder.append(context.resources.getString(R.string.search_result_metadata_presenters_separator))
        }
      }
    }
  }
  return builder.toString()
}

/**
 * Returns the title on its own line, followed by the synopsis if there is one.
 */
fun TripleJSearchResult.buildTitleAndDescription(context: Context): SpannableStringBuilder {
  val builder = SpannableStringBuilder()
  // The font is loaded from resources synchronously and wrapped as a normal-weight Typeface.
  val clearTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.abcsanscondensed), Typeface.NORMAL)

  // Append the title and line break
  builder.append("$title\n")

  // Apply typeface and other spans
  builder.setSpan(
    TypefaceSpan(clearTypeface),
    0,
    builder.length - 1,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // The end index length - 1 keeps the newline outside the spans. SPAN_EXCLUSIVE_EXCLUSIVE stops
  // the synopsis appended later from taking on the title styling. The true flag makes 16 a dip
  // size.
  builder.setSpan(
    AbsoluteSizeSpan(16, true),
    0,
    builder.length - 1,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // LineSpacingSpan takes pixels, so the 20sp value is converted first.
  builder.setSpan(
    LineSpacingSpan(spToPx(20f, context)),
    0,
    builder.length - 1,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )

  // Append description
  synopsis?.let {
    builder.append(it)
  }

  return builder
}

/**
 * Video results pass false as the last flag, and every other result type passes true. The media
 * key and list position are passed through unchanged.
 */
@DrawableRes
fun TripleJSearchResult.getFallbackImage(context: Context, position: Int) = when(resultType) {
  TripleJSearchResult.ResultType.VIDEO -> FallbackImages.getFallbackImageRes(context, mediaItemKey, position, false)
  else -> FallbackImages.getFallbackImageRes(context, mediaItemKey, position, true)
}

/**
 * applyDimension scales by the display's sp factor, and toInt truncates. For example, 20sp at a
 * factor of 2.625 gives 52.5, which becomes 52.
 */
fun spToPx(sp: Float, context: Context): Int {
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
}
