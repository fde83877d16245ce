/*
 * Maps on-demand program data into display models. toOnDemandItem takes episodes, related lists
 * and thumbnail only from a DetailedOnDemandProgram and leaves them empty or null for a
 * BasicOnDemandProgram. It then builds ShowDetails through toDetailModel, splits the episodes by
 * type into a ProgramDto, and maps each related program and podcast by calling toOnDemandItem
 * again. toPlayerModel separately turns an EpisodeTrack into a PlayerTrack.
 */
package unnamed

import org.threeten.bp.Duration
import au.net.rentatia.terminus.domain.model.AbcThumbnail

fun OnDemandProgram.toOnDemandItem(): ProgramDto {
    // Episodes for which toEpisodeModel returns null are dropped before the audio and video split.
    val episodes = when (this) {
        is BasicOnDemandProgram -> emptyList()
        is DetailedOnDemandProgram -> this.episodes
    }.mapNotNull { episode -> episode.toEpisodeModel() }

    val related: OnDemandRelatedProgramsDetails? = when (this) {
        is BasicOnDemandProgram -> null
        is DetailedOnDemandProgram -> this.related
    }

    val thumbnail = when (this) {
        is BasicOnDemandProgram -> null
        is DetailedOnDemandProgram -> this.thumbnail
    }

    // The program thumbnail becomes the cover image, while the details keep their own thumbnail as
    // the brand image.
    val onDemandDetails = details.toDetailModel(coverImage = thumbnail)

    // An episode model that is neither AudioEpisode nor VideoEpisode ends up in neither list.
    val audioEpisodes = episodes.filterIsInstance<AudioEpisode>()
    val videoEpisodes = episodes.filterIsInstance<VideoEpisode>()
    // A missing related block and a null list both give an empty list.
    val relatedPrograms = related?.relatedPrograms?.map { it.toOnDemandItem() } ?: emptyList()
    val relatedPodcasts = related?.relatedPodcasts?.map { it.toOnDemandItem() } ?: emptyList()

    return ProgramDto(
        details = onDemandDetails,
        audioEpisodes = audioEpisodes,
        videoEpisodes = videoEpisodes,
        relatedPrograms = relatedPrograms,
        relatedPodcasts = relatedPodcasts
    )
}

/**
 * Presenters keep only entries whose role is PersonRole.PRESENTER, each turned into a NamedItem
 * with an empty itemDescription.
 */
fun OnDemandProgramDetails.toDetailModel(
    coverImage: AbcThumbnail? = null
): ShowDetails {
    // coverImage comes from the argument, while brandImage comes from the details' own
    // thumbnail.
    return ShowDetails(
        itemDescription = itemDescription,
        targetItemDescription = targetItemDescription,
        title = title,
        coverImage = coverImage?.toBrandImage(),
        brandImage = thumbnail?.toBrandImage(),
        description = description,
        schedule = schedule,
        presenters = presenters
            .filter { it.role == PersonRole.PRESENTER }
            .map { NamedItem(itemDescription= "",name = it.name)},
        playlistCollection = playlistCollection,
        stationDetails = stationDetails
    )
}

fun EpisodeTrack.toPlayerModel(originalPlaybackTime: Interval): PlayerTrack {
    // elapsed is the Duration from the start of the original playback interval to the track's own
    // elapsed point.
    return PlayerTrack(
        id = MapiTrackId(this.trackId),
        title = this.title,
        subtitle = this.subtitle,
        album = this.album,
        genre = this.genre,
        elapsed = Duration.between(originalPlaybackTime.start, this.elapsed),
        thumbnailUrl = this.thumbnail?.toBrandImage(),
        totalDurationInSeconds = this.durationSeconds
    )
}
