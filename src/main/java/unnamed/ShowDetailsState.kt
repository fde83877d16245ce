package unnamed

/**
 * What the show details screen shows: the show with whether it is a favourite, the media playing
 * now, and the saved progress of the show's episodes by media id.
 */
data class ShowDetailsState(
    val showResource: Resource<Pair<ProgramDto, Boolean>, Throwable>,
    val playingMedia: MediaItem2?,
    val episodeMediaProgressMap: Map<String, MediaProgress>
)
