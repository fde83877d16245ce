/*
 * Builds five preview variants of a currently playing panel out of nested composable lambdas held
 * as properties of one object. Each variant is put together bottom-up. Text or placeholder slots
 * feed TrackInfo or ProgramInfo for the title. ExtendedProgramDetails takes a tagline and a
 * RowScope button lambda for the details. A pass-through wrapper and these parts go to
 * CurrentlyPlaying, whose call is placed in a full-width Surface. Lambdas read other properties
 * only inside their bodies, when the composable runs after the object is initialised, so
 * declaration order does not matter.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable lambdas shared by the currently playing previews.
object CurrentlyPlayingComposables {
    /**
     * Pass-through slot: it invokes the given content once and adds no layout or styling.
     */
    val scaffoldSlot: @Composable (content: @Composable () -> Unit) -> Unit = {
        it()
    }

    /**
     * Unlike the plain slots, this places the content inside a Surface whose color is read from
     * MaterialTheme.colorScheme through N() at composition time, so it follows the active theme.
     */
    val surfaceWrapper: @Composable (content: @Composable () -> Unit) -> Unit = { content ->
        Surface(
            color = MaterialTheme.colorScheme.N(),
        ) {
            content()
        }
    }

    val plainContentSlot: @Composable (content: @Composable () -> Unit) -> Unit = { content ->
        content()
    }

    /**
     * The RowScope receiver lets this be passed where a row-scoped label is expected, and it emits
     * a single fixed Text.
     */
    val textLabels: @Composable RowScope.() -> Unit = {
        Text(
            "SEND A TEXT"
        )
    }

    val callInLabel: @Composable RowScope.() -> Unit = {
        Text(
            "CALL IN"
        )
    }

    /**
     * Cover slot for the first variant; the placeholder image is drawn by previewAlbumImageSlot.
     */
    val leadingEmptyContent: @Composable () -> Unit = {
        previewAlbumImageSlot()
    }

    val churchLabel: @Composable () -> Unit = {
        Text("Church")
    }

    val artistLabel: @Composable () -> Unit = {
        Text("Alison Wonderland")
    }

    val singleChurchLabel: @Composable () -> Unit = {
        Text("Church (Single)")
    }

    /**
     * The onClick lambda is empty, so tapping the button changes no state.
     */
    val iconButtonContent: @Composable () -> Unit = {
        IconButton(onClick = { })
    }

    /**
     * Track-style title block that hands the title, artist and release texts to TrackInfo, with
     * the icon button as its navigation slot.
     */
    val chipRowContent: @Composable () -> Unit = {
        TrackInfo(
            title = churchLabel,
            subtitle = artistLabel,
            content = singleChurchLabel,
            navigation = iconButtonContent
        )
    }

    /**
     * Passed as the wrapper to CurrentlyPlaying; it only calls its content, so the wrapped part is
     * composed without extra decoration.
     */
    val contentSlotTwo: @Composable (content: @Composable () -> Unit) -> Unit = {
        it()
    }

    val taglineLabel: @Composable () -> Unit = {
        Text("Let the triple j Breakfast team fill your ears as you open your eyes.")
    }

    /**
     * Both buttons use Modifier.weight(1f), so the Row that supplies this scope splits its
     * remaining width evenly between them. For example, 320dp of free space gives each button
     * 160dp.
     */
    val dualButtonRow: @Composable RowScope.() -> Unit = {
        SendATextButton(
            modifier = Modifier.weight(1f),
            onClick = { },

            )
        CallInButton(
            modifier = Modifier.weight(1f),
            onClick = { },
        )
    }

    val listSection: @Composable () -> Unit = {
        ExtendedProgramDetails(
            content = taglineLabel,
            buttons = dualButtonRow
        )
    }

    /**
     * First variant: a track-style title plus details with the tagline and two buttons.
     */
    val listRow: @Composable () -> Unit = {
        CurrentlyPlaying(
            cover = leadingEmptyContent,
            title = chipRowContent,
            wrapper = contentSlotTwo,
            details = listSection
        )
    }

    /**
     * fillMaxWidth makes the Surface as wide as its incoming maximum width constraint, and the
     * whole first variant is its content.
     */
    val spacerDivider: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = listRow)
    }

    val emptyStateOne: @Composable () -> Unit = {
        previewAlbumImageSlot()
    }

    val churchText: @Composable () -> Unit = {
        Text("Church")
    }

    val artistText: @Composable () -> Unit = {
        Text("Alison Wonderland")
    }

    val singleChurchText: @Composable () -> Unit = {
        Text("Church (Single)")
    }

    val loadingIndicator: @Composable () -> Unit  = {
        IconButton(onClick = { })
    }

    val tagRow: @Composable () -> Unit = {
        TrackInfo(
            title = churchText,
            subtitle = artistText,
            content = singleChurchText,
            navigation = loadingIndicator
        )
    }

    val contentSlotThree: @Composable (content: @Composable () -> Unit) -> Unit = {
        it()
    }

    /**
     * Second variant: the same track-style title as the first, but no details argument is given,
     * so whatever CurrentlyPlaying does without details applies.
     */
    val filterRow: @Composable () -> Unit = {
        CurrentlyPlaying(
            cover = emptyStateOne,
            title = tagRow,
            wrapper = contentSlotThree
        )
    }

    val spacerAbove: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = filterRow)
    }

    val dividerEmpty: @Composable () -> Unit= {
        previewAlbumImageSlot()
    }

    val breakfastsTitle: @Composable () -> Unit  = {
        Text("Breakfasts")
    }

    val hostsNames: @Composable () -> Unit = {
        Text("Sam Reed, Kit Lawson, Jo Pryce")
    }

    val scheduleText: @Composable () -> Unit = {
        Text("Weekdays 6:00 to 9:00")
    }

    /**
     * Program-style title block that hands the show name, hosts and schedule text to ProgramInfo,
     * with no navigation argument.
     */
    val programCard: @Composable () -> Unit = {
        ProgramInfo(
            title = breakfastsTitle,
            subtitle = hostsNames,
            content = scheduleText
        )
    }

    val contentSlotFive: @Composable (content: @Composable () -> Unit) -> Unit = {
        it()
    }

    val breakfastTagline: @Composable () -> Unit = {
        Text("Let the triple j Breakfast team fill your ears as you open your eyes.")
    }

    /**
     * The same two evenly weighted buttons as dualButtonRow, declared separately for the third
     * variant.
     */
    val detailsButtons: @Composable RowScope.() -> Unit = {
        SendATextButton(
            modifier = Modifier.weight(1f),
            onClick = { },

            )
        CallInButton(
            modifier = Modifier.weight(1f),
            onClick = { },
        )
    }

    val nowPlayingList: @Composable () -> Unit = {
        ExtendedProgramDetails(
            content = breakfastTagline,
            buttons = detailsButtons
        )
    }

    /**
     * Third variant: a program-style title with the tagline and both buttons.
     */
    val nowPlayingRow: @Composable () -> Unit = {
        CurrentlyPlaying(
            cover = dividerEmpty,
            title = programCard,
            wrapper = contentSlotFive,
            details = nowPlayingList
        )
    }

    val nowPlayingSpacer: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = nowPlayingRow)
    }

    val nowPlayingEmpty: @Composable () -> Unit = {
        previewAlbumImageSlot()
    }

    val breakfastsLabel: @Composable () -> Unit = {
        Text("Breakfasts")
    }

    val hostsLabel: @Composable () -> Unit = {
        Text("Sam Reed, Kit Lawson, Jo Pryce")
    }

    val weekdaysLabel: @Composable () -> Unit = {
        Text("Weekdays 6:00 to 9:00")
    }

    val scheduleCard: @Composable () -> Unit = {
        ProgramInfo(
            title = breakfastsLabel,
            subtitle = hostsLabel,
            content = weekdaysLabel
        )
    }

    val contentSlotSix: @Composable (content: @Composable () -> Unit) -> Unit = {
        it()
    }

    val breakfastTaglineTwo: @Composable () -> Unit = {
        Text("Let the triple j Breakfast team fill your ears as you open your eyes.")
    }

    /**
     * Only the call-in button is present. With weight(1f) and no weighted sibling, it takes all
     * the remaining width of its Row.
     */
    val clickableDetails: @Composable RowScope.() -> Unit = {

        CallInButton(
            modifier = Modifier.weight(1f),
            onClick = { },
        )
    }

    val programList: @Composable () -> Unit = {
        ExtendedProgramDetails(
            content = breakfastTaglineTwo,
            buttons = clickableDetails
        )
    }

    /**
     * Fourth variant: a program-style title, the tagline and the single call-in button.
     */
    val programRow: @Composable () -> Unit = {
        CurrentlyPlaying(
            cover = nowPlayingEmpty,
            title = scheduleCard,
            wrapper = contentSlotSix,
            details = programList
        )
    }

    val programSpacer: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = programRow)
    }

    val programEmpty: @Composable () -> Unit = {
        previewAlbumImageSlot()
    }

    val breakfastsSubtitle: @Composable () -> Unit = {
        Text("Breakfasts")
    }

    val hostsSubtitle: @Composable () -> Unit = {
        Text("Sam Reed, Kit Lawson, Jo Pryce")
    }

    val weekdaysSubtitle: @Composable () -> Unit = {
        Text("Weekdays 6:00 to 9:00")
    }

    val subtitleCard: @Composable () -> Unit = {
        ProgramInfo(
            title = breakfastsSubtitle,
            subtitle = hostsSubtitle,
            content = weekdaysSubtitle
        )
    }

    val contentSlotSeven: @Composable (content: @Composable () -> Unit) -> Unit = {
        it()
    }

    val breakfastTaglineThree: @Composable () -> Unit = {
        Text("Let the triple j Breakfast team fill your ears as you open your eyes.")
    }

    /**
     * buttons is passed as null rather than as a lambda, so this details block receives no button
     * row at all.
     */
    val trailingList: @Composable () -> Unit = {
        ExtendedProgramDetails(
            content = breakfastTaglineThree,
            buttons = null
        )
    }

    /**
     * Fifth variant: a program-style title and details that hold only the tagline.
     */
    val trailingRow: @Composable () -> Unit = {
        CurrentlyPlaying(
            cover = programEmpty,
            title = subtitleCard,
            wrapper = contentSlotSeven,
            details = trailingList
        )
    }

    /**
     * Outermost composable of the fifth variant; composing it runs the whole chain down to the
     * individual Text slots.
     */
    val trailingSpacer: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = trailingRow)
    }

}
