/*
 * Holds the playlist detail screen state: the playlist load result, its episodes, the playing
 * item, the owning show and progress keyed by string.
 */
package unnamed

data class PlaylistDetailUiState(
    val playlistResource: Resource2<PlaylistWithEpisodes, Throwable>,
    val episodeList: List<StandaloneContentItem>,
    val playingMedia: MediaItem2?,
    val show: ProgramDto?,
    val episodesType: PlaylistMediaType? = PlaylistMediaType.VIDEO,
    val episodeMediaProgressMap: Map<String, MediaProgress>
) {
    /**
     * Both derived values are null when show is null.
     */
    val showTitle: String?
        get() = show?.title

    val showInfo: BrandImage?
        get() = show?.details?.brandImage
}
