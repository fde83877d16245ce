/*
 * Builds a Compose "currently playing" panel from slots the caller supplies. CurrentlyPlaying
 * stacks album art, the track slot and an optional extended program section in a horizontally
 * centered column, capped at a maximum width and drawn inside a backdrop. The backdrop and the
 * album-art clipping come from LocalExtendedPlayerStyle unless the caller overrides them.
 * TrackInfo, ProgramInfo and ExtendedProgramDetails fill slots and set typography through
 * ProvideTextStyle, and the two text buttons are ready-made actions. The dp constants at the end
 * set the layout's sizes and gaps.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun CurrentlyPlaying(
    albumArt: @Composable () -> Unit,
    track: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    containerSlot: ContainerSlot? = null,
    playerBackdrop: @Composable (@Composable () -> Unit) -> Unit = LocalExtendedPlayerStyle.current.currentlyPlayingBackgroundDecoration,
    albumArtWrapper: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
    extendedProgram: (@Composable () -> Unit)? = null,
) {
    // Merging descendants with an empty block folds every child's semantics into this one node, so
    // accessibility services treat the whole panel as a single element.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
    ) {
        playerBackdrop {
            // The content is built as a lambda so it can go either into a centered Box or to
            // containerSlot without composing it twice.
            val playerContent: @Composable () -> Unit = {
                MaxWidthContainer {
                    // fillMaxWidth comes after the padding, so the 16dp on each side is taken from
                    // the width the container allows. Inside the 456dp cap, children get at most
                    // 456 - 32 = 424dp. Children are 24dp apart, with 48dp above and 32dp below.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = ContentPadding)
                            .padding(top = SectionSpacing, bottom = InnerPadding)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(SmallSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The wrapper receives the whole sized container, so a decoration it adds
                        // applies to the 256dp box and not only to the image.
                        albumArtWrapper {
                            // The player style decides whether the album art gets clipped to a small shape
                            AlbumArtContainer(
                                albumArt,
                                if (LocalExtendedPlayerStyle.current.clipAlbumImage) {
                                    // The clip goes on the modifier before AlbumArtContainer
                                    // appends its size, so the shape is cut at the 256dp bounds.
                                    Modifier.clip(MaterialTheme.shapes.small)
                                } else {
                                    Modifier
                                }
                            )
                        }

                        TrackContainer {
                            track.invoke()
                        }

                        // When extendedProgram is null, no child is emitted. spacedBy then adds no
                        // trailing 24dp gap for it.
                        if (extendedProgram != null) {
                            ExtendedProgramContainer {
                                extendedProgram.invoke()
                            }
                        }
                    }
                }
            }

            // With no slot, the content is centered inside the backdrop. Otherwise
            // containerSlot.Content receives the same lambda and decides where it goes.
            if (containerSlot == null) {
                Box(contentAlignment = Alignment.Center) {
                    playerContent.invoke()
                }
            } else {
                containerSlot.Content(playerContent)
            }
        }
    }
}

/**
 * A row with a text column on the left and the action on the right, with a 16dp gap between them.
 */
@Composable
fun TrackInfo(
    title: @Composable () -> Unit,
    artist: @Composable () -> Unit,
    album: @Composable () -> Unit,
    action: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacerSize),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) measures the action first and gives the column the width that is left, so
        // long text cannot push the action out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(TrackSpacing)
        ) {
            ProvideTextStyle(MaterialTheme.typography.displayLarge) {
                title.invoke()
            }
            ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                artist.invoke()
            }
            ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                album.invoke()
            }
        }

        action.invoke()
    }
}

/**
 * Filling the width keeps the track slot as wide as the padded column, instead of letting the
 * centering column shrink it to its content width.
 */
@Composable
private fun TrackContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        content.invoke()
    }
}

@Composable
fun SendATextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = "Send a text")
    }
}

@Composable
fun CallInButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = "Call in")
    }
}

@Composable
fun ProgramInfo(
    programTitle: @Composable () -> Unit,
    hosts: @Composable () -> Unit,
    schedule: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ProgramInfoSpacing)) {
        ProvideTextStyle(MaterialTheme.typography.displayLarge) {
            programTitle.invoke()
        }

        ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
            hosts.invoke()
        }

        ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
            schedule.invoke()
        }
    }
}

@Composable
private fun AlbumArtContainer(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.size(AlbumArtSize)) {
        content.invoke()
    }
}

@Composable
private fun ExtendedProgramContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        content.invoke()
    }
}

/**
 * Each null part is skipped, so passing both as null leaves an empty column.
 */
@Composable
fun ExtendedProgramDetails(
    title: (@Composable () -> Unit)?,
    details: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ExtendedDetailsSpacing)
    ) {
        if (title != null) {
            ProvideTextStyle(MaterialTheme.typography.bodySmall) {
                title.invoke()
            }
        }

        if (details != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(DetailsSpacing)) {
                // Passing the Row's own scope lets the details slot use RowScope modifiers such as
                // weight and align.
                details.invoke(this)
            }
        }
    }
}

/**
 * sizeIn sets only a maximum width, so on narrow screens the content takes the available width,
 * and on wide screens it stops at 456dp.
 */
@Composable
private fun MaxWidthContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.sizeIn(maxWidth = MaxContentWidth)) {
        content.invoke()
    }

}

@Composable
private fun PreviewAlbumImage() {
    // A null content description marks the image as decorative for accessibility. fillMaxSize
    // makes it fill the 256dp album box.
    Image(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(R.drawable.triple_j_placeholder_1),
        contentDescription = null
    )
}

private val ContentPadding = 16.dp

private val InnerPadding = 32.dp

private val SectionSpacing = 48.dp

val ExtendedDetailsSpacing = 18.dp

val MaxContentWidth = 456.dp

val DetailsSpacing = 16.dp

val TrackSpacing = 4.dp

private val SmallSpacing = 24.dp

val SpacerSize = 16.dp

val AlbumArtSize = 256.dp

val ProgramInfoSpacing = 4.dp

private val ProgramLayout: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }

/**
 * An identity wrapper that calls its content unchanged. It has the same shape as albumArtWrapper's
 * default.
 */
val ActionLayout: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
