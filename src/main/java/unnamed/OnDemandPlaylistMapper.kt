package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

object OnDemandPlaylistMapper {

    /**
     * The playlist with the episodes it can show; the show's brand image stands in where the
     * playlist has no cover (see PlaylistDetails.getCoverImage).
     */
    fun toPlaylistWithEpisodes(
        playlist: OnDemandPlaylist,
        showDescription: OnDemandItemDescription?,
        brandImage: BrandImage?
    ): PlaylistWithEpisodes =
        PlaylistWithEpisodes(
            playlistDetails = PlaylistDetails(
                itemDescription = playlist.itemDescription,
                title = playlist.title ?: "",
                description = playlist.synopsis ?: "",
                coverImage = playlist.coverImage?.toBrandImage(),
                brandImage = brandImage,
                showItemDescription = showDescription
            ),
            episodes = playlist.episodeList.orEmpty().mapNotNull { it.toEpisodeModel() }
        )
}
