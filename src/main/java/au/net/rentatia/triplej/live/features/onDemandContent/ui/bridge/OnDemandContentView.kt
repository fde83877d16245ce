/*
 * Bridges a Compose carousel into the classic Android View system so host code can place it in a
 * layout and drive it by setting properties. The host assigns the list resource, the click
 * callback and the id of the item now playing. Because each is backed by Compose state, every
 * assignment recomposes Content. Loading shows a spinner and an error shows nothing. Success
 * renders a carousel of cards whose artwork highlight and accessibility labels follow whether the
 * card's item id equals the playing id.
 */
package au.net.rentatia.triplej.live.features.onDemandContent.ui.bridge

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import au.net.rentatia.terminus.domain.model.AbcAspectRatios as AspectRatio
import unnamed.DateFormats
import unnamed.ErrorResource
import unnamed.LoadingState
import unnamed.OnDemandContentAlbumArt
import unnamed.OnDemandContentItem
import unnamed.OnDemandContentMetaData
import unnamed.OnDemandContentTitle
import unnamed.PluralResourceIds
import unnamed.RecommendedCarousel
import unnamed.Resource
import unnamed.StringResourceIds
import unnamed.StandaloneContentItem as ItemDto
import unnamed.SuccessState
import unnamed.find

class OnDemandContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(
    context,
    attrs,
    defStyleAttr
) {

    init {
        // The composition is torn down when the view leaves the window. On reattach it is rebuilt,
        // so remembered values such as the per-card interaction sources start fresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    /**
     * Starts as LoadingState, so the spinner shows until the host supplies a result.
     */
    var likeAVersionResource by mutableStateOf<Resource<List<ItemDto>, Throwable>>(LoadingState())
    /**
     * Defaults to a no-op lambda, so taps before the host wires a handler do nothing.
     */
    var onLikeAVersionVideoClick by mutableStateOf<(ItemDto) -> Unit>({})

    /**
     * Compared against each card's item id to mark the playing card. While it stays null, a card
     * is marked only if its id also compares equal to null.
     */
    var currentStationPlaying by mutableStateOf<String?>(null)

    @Composable
    override fun Content() {

        AppTheme {
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LikeAVersion()
            }
        }
    }

    /**
     * Feeds the card's stateDescription, so accessibility services announce the playing or paused
     * state chosen by isPlaying.
     */
    @Composable
    private fun contentStateDescription(isPlaying: Boolean) = if (isPlaying)
        stringResource(StringResourceIds.odc_item_play_state_description)
    else
        stringResource(StringResourceIds.odc_item_pause_state_description)

    /**
     * Labels the click action as what a tap will do: a playing card offers pause, any other card
     * offers play.
     */
    @Composable
    private fun contentOnClickLabel(isPlaying: Boolean) = if (isPlaying)
        stringResource(StringResourceIds.odc_carousel_pause_content)
    else stringResource(StringResourceIds.odc_carousel_play_content)

    @Composable
    private fun ContentItemMetadata(itemDto: ItemDto) {
        OnDemandContentMetaData(
            programName = {
                Text(
                    text = itemDto.showDetails?.title ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            publishedDate = {
                val publishDateContentDescription =
                    stringResource(
                        id = StringResourceIds.odc_carousel_publish_date_content_description,
                        DateFormats.formatTemporal(itemDto.item.publishDate, true)
                    )

                Text(
                    text = DateFormats.formatTemporal(itemDto.item.publishDate),
                    modifier = Modifier
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the Text's own semantics, so screen
                            // readers speak this longer description instead of the short visible
                            // date.
                            text = AnnotatedString(publishDateContentDescription)
                        },
                )
            },
            duration = {
                val durationContentDescription = pluralStringResource(
                    id = PluralResourceIds.odc_carousel_video_duration_content_description,
                    itemDto.item.durationMinutes,
                    itemDto.item.durationMinutes
                )

                Text(
                    text = stringResource(
                        id = StringResourceIds.odc_carousel_item_content_duration,
                        itemDto.item.durationMinutes
                    ),
                    modifier = Modifier
                        .clearAndSetSemantics {
                            // As with the date, the visible short duration is swapped for the
                            // spoken plural description.
                            text = AnnotatedString(durationContentDescription)
                        },
                )
            }
        )
    }


    @Composable
    private fun LikeAVersion() {
        // ErrorResource draws nothing, leaving only the Column's vertical padding.
        when (likeAVersionResource) {
            is LoadingState -> CircularProgressIndicator(modifier = Modifier.size(32.dp))
            is ErrorResource -> {}
            is SuccessState -> {
                // data may be null. The let below then skips the carousel entirely, and the view
                // stays empty.
                val videos = likeAVersionResource.data

                videos?.let {
                    // cardWidth of 277 dp matches the 277 passed to find for the thumbnail.
                    // getReportedId maps each index to its item id, and onClick forwards the
                    // tapped item to the host callback.
                    RecommendedCarousel(
                        count = videos.size,
                        cardWidth = 277.dp,
                        getReportedId = { index ->
                            videos[index].item.id
                        },
                        onClick = { index ->
                            onLikeAVersionVideoClick(videos[index])
                        },
                        header = {}
                    ) { index, onClick ->

                        val interactionSource = remember {
                            // One source per card is shared by clickable and indication. The press
                            // ripple therefore draws only on the artwork, because the clickable
                            // itself sets indication to null.
                            MutableInteractionSource()
                        }
                        val itemDto = videos[index]
                        // If the thumbnail or a matching 16:9 entry is missing, imageUrl is null
                        // and orEmpty passes an empty string to the artwork.
                        val imageUrl = itemDto.item.thumbnail
                            ?.find(277, AspectRatio._16x9)
                            ?.url
                        // For example, if currentStationPlaying is "x" and this item's id is "x",
                        // the card is selected. Its click label becomes the pause label, and its
                        // state description becomes the play-state text.
                        val itemSelected = currentStationPlaying == itemDto.item.id
                        val onClickLabel = contentOnClickLabel(itemSelected)
                        val playingStateDescription = contentStateDescription(itemSelected)

                        OnDemandContentItem(
                            contentTitle = {
                                OnDemandContentTitle(
                                    itemDto.item.title
                                )
                            },
                            contentMetadata = {
                                ContentItemMetadata(itemDto)
                            },
                            contentAlbumArt = {
                                OnDemandContentAlbumArt(
                                    imageUrl.orEmpty(),
                                    itemSelected,
                                    modifier = Modifier
                                        .indication(
                                            interactionSource,
                                            LocalIndication.current
                                        )
                                        // the artwork is hidden from accessibility services
                                        .clearAndSetSemantics { }
                                )
                            },
                            modifier = Modifier
                                .clickable(
                                    onClickLabel = onClickLabel,
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { onClick(index) }
                                )
                                .semantics {
                                    // This puts the playing state on the whole clickable card,
                                    // since the artwork's own semantics are cleared.
                                    stateDescription = playingStateDescription
                                }
                        )
                    }
                }
            }
        }
    }
}
