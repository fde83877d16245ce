/*
 * Builds the ScreenInfo descriptors for on-demand analytics screens. Home and list screens are
 * fixed values. Program, episode list, player, playlist and article screens are built by functions
 * that derive the id, title and deep link from their input. Each factory val only forwards to the
 * function beneath it, so both forms return the same result.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType

object OnDemandScreens {
    val onDemandHomeScreen = ScreenInfo(
        id = "ondemand_home",
        title = "On Demand Home",
        section = "OnDemand",
        deepLink = "app://screen/onDemandHome"
    )

    val theLatestHomeScreen = ScreenInfo(
        id = "thelatest_home",
        title = "The Latest Home",
        section = "OnDemand",
        deepLink = "app://screen/theLatestHome"
    )

    val allProgramsScreen = ScreenInfo(
        id = "all_programs",
        title = "All Programs",
        section = "OnDemand",
        deepLink = "app://screen/all_programs",
    )

    val allPodcastsScreen = ScreenInfo(
        id = "all_podcasts",
        title = "All Podcasts",
        section = "OnDemand",
        deepLink = "app://screen/all_podcasts",
    )

    val allFavouritesScreen = ScreenInfo(
        id = "all_favourites",
        title = "All Favourites",
        section = "OnDemand",
        deepLink = "app://screen/all_favourites",
    )

    val programFactory = { program: ProgramDto -> programScreen(program) }
    fun programScreen(show: ProgramDto): ScreenInfo = ScreenInfo(
        id = "program_${show.itemDescription.id}",
        title = "Program - ${show.title}",
        section = "OnDemand",
        deepLink = "app://screen/program/${show.itemDescription.id}",
        referringContentSource = ContentSource(
            show.targetItemDescription?.id.toString(),
            type = ContentType.PROGRAM,
            system = SourceSystem.COREMEDIA
        )
    )

    val allEpisodesFactory = { programId: String, programTitle: String, type: EpisodeType, referringProgramId: String ->
        allEpisodesScreen(
            programId,
            programTitle,
            type,
            referringProgramId
        )
    }
    fun allEpisodesScreen(
        programId: String,
        programTitle: String,
        episodeType: EpisodeType,
        referringProgramId: String
    ): ScreenInfo = ScreenInfo(
        id = "program_${programId}_allEpisodes_$episodeType",
        title = "Program - $programTitle - All Episodes - $episodeType",
        section = "OnDemand",
        deepLink = "app://screen/program/$programId/allEpisodes/$episodeType",
        referringContentSource = ContentSource(
            referringProgramId,
            type = ContentType.PROGRAM,
            system = SourceSystem.COREMEDIA
        )
    )

    val playerFactory = { episode: StandaloneContentItem -> playerScreen(episode) }
    /**
     * The id is "player" for every episode. The title falls back to "No Program" when showDetails
     * is null, and the deep link and web URL come from the episode's own item.
     */
    fun playerScreen(episode: StandaloneContentItem) = ScreenInfo(
        id = "player",
        title = "Extended Player - ${episode.showDetails?.title ?: "No Program"} - ${episode.item.title}",
        section = "OnDemand",
        screenType = "Extended Player",
        deepLink = "app://terminus/${episode.item.id}",
        webUrl = episode.item.canonicalURL
    )

    val playlistLandingFactory = { program: ProgramDto -> playlistLandingScreen(program) }
    /**
     * Same shape as programScreen, but the referring source is typed as a collection.
     */
    fun playlistLandingScreen(show: ProgramDto): ScreenInfo = ScreenInfo(
        id = "playlist_landing_${show.itemDescription.id}",
        title = "Playlist Landing - ${show.title}",
        section = "OnDemand",
        deepLink = "app://screen/playlistLanding/${show.itemDescription.id}",
        referringContentSource = ContentSource(
            show.targetItemDescription?.id.toString(),
            type = ContentType.COLLECTION,
            system = SourceSystem.COREMEDIA
        )
    )

    val playlistFactory = { playlist: PlaylistWithEpisodes -> playlistScreen(playlist) }
    /**
     * The referring source is the playlist's own id, so no null conversion happens here, unlike
     * programScreen.
     */
    fun playlistScreen(playlist: PlaylistWithEpisodes): ScreenInfo = ScreenInfo(
        id = "playlist_${playlist.itemDescription.id}",
        title = "Playlist - ${playlist.playlistDetails.title}",
        section = "OnDemand",
        deepLink = "app://screen/playlist/${playlist.itemDescription.id}",
        referringContentSource = ContentSource(
            playlist.itemDescription.id,
            type = ContentType.COLLECTION,
            system = SourceSystem.COREMEDIA
        )
    )

    val articleFactory = { articleId: String, title: String, referringProgramId: String? ->
        articleScreen(
            articleId,
            title,
            referringProgramId
        )
    }
    /**
     * The referringProgramId argument, which may be null, is stored as webUrl. The referring
     * source is the article itself, typed ARTICLE.
     */
    fun articleScreen(
        articleId: String,
        title: String,
        referringProgramId: String?
    ): ScreenInfo = ScreenInfo(
        id = "article_$articleId",
        title = "Article - $title",
        section = "OnDemand",
        deepLink = "app://screen/article/$articleId",
        webUrl = referringProgramId,
        referringContentSource = ContentSource(
            articleId,
            type = ContentType.ARTICLE,
            system = SourceSystem.COREMEDIA
        )
    )
}
