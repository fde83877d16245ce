/*
 * Converts radio feed models into the app's station, program and track types, fetching each
 * through the injected api and returning RxJava types. Every public fetch first sets "method" and
 * "params" user properties on the analytics tracker. These are set when the method is called, not
 * when the stream is subscribed. Stations come from a config list, optionally extended with an
 * H100 entry from remote config, joined with one media teaser per stream URL. The companion
 * extensions do the model conversion; toProgram calls back into this repository for image choice
 * and for phone and text numbers, which are read from remote config on each call.
 */
package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcMediaTeaser
import au.net.rentatia.terminus.domain.model.AbcNowPlaying
import au.net.rentatia.terminus.domain.model.AbcProgram
import au.net.rentatia.terminus.domain.model.AbcRadioServices
import au.net.rentatia.terminus.domain.model.AbcStreamType
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Calendar
import java.util.Date

class RadioServicesRepository(
    private val api: TerminusRepository,
    private val analyticsController: AnalyticsTracker,
    private val tripleJRemoteConfig: TripleJRemoteConfig
) {

    companion object {

        private fun AbcRadioServices.toStation(presenter: AbcMediaTeaser): RadioServiceInfo? {
            // Takes the text after the last underscore of the teaser id, so "x_triplej" gives
            // "triplej"; an id without underscores is kept whole.
            val shortStationName = presenter.id?.split("_")?.lastOrNull() ?: presenter.id
            // Yields null when the short name matches no Station, and fetchRadioServices then
            // drops that service.
            return Station.fromId(shortStationName)?.let { station ->
                RadioServiceInfo(
                    id = shortStationName ?: "",
                    streamUrl = presenter.abcMedia?.streams?.get(AbcStreamType.HLS) ?: "",
                    station = station,
                    longDescription = presenter.synopsis ?: "",
                    programUrl = programUrl,
                    nowPlayingUrl = nowPlayingUrl,
                    recentlyPlayedUrl = recentTracksUrl
                )
            }
        }

        private fun AbcNowPlaying.toTrackMetadata(stationName: String): TrackMetadata {
            // With nothing on air, the previous track is described instead, and isNowPlaying below
            // is then false.
            val nowPlayingAbcTrack = nowPlaying ?: prevPlaying
            val nowPlayingRecording = nowPlayingAbcTrack?.recordings?.firstOrNull()
            val nowPlayingRecordingId = nowPlayingRecording?.id
            // The track carries only ids, so the full recording, release and artist are looked up
            // by id in this payload's flat lists, using the recording's last listed release.
            val recording = recordings.find { it.id == nowPlayingRecordingId }
            val releaseId = recording?.releases?.lastOrNull()?.id
            val release = releases.find { it.id == releaseId }

            val primaryArtistId = recording?.artists
                ?.find { it.type == "primary" }
                ?.id

            val artist = artists.find { it?.id == primaryArtistId }

            val releaseImage = getLargeImageUrl(release?.completeImages)
            val artistImage = getLargeImageUrl(artist?.completeImages)
            val isUnearthed = artist?.isUnearthedArtist ?: false

            val title = recording?.let { it.buildTitleWithFeaturedArtists(artists.filterNotNull()) }.orEmpty().decodeHtml()

            // Unearthed tracks titled like their release don't show the release title
            val album = if (!(isUnearthed && recording?.title.equals(release?.title, true))) {
                release?.title
            } else null

            val subtitle = artist?.name

            val trackId = MapiTrackId.requireValid(nowPlayingRecordingId ?: "")
            return TrackMetadata(
                trackId = trackId,
                stationKey = stationName,
                title = title,
                subTitle = album?.decodeHtml(),
                artist = subtitle?.decodeHtml(), // primary artist
                isNowPlaying = nowPlaying != null,
                playedAt = parseUnknownDateFormat(nowPlayingAbcTrack?.startDate ?: ""),
                bigImageUrl = releaseImage ?: artistImage, // release image, else artist image
                releaseYear = release?.releaseYear?.toInt(), // year the album was released
                showsCount = nowPlayingAbcTrack?.count,
                countdown = nowPlayingAbcTrack?.countdown,
                role = null
            )
        }

        /**
         * Returns null unless both dates are present, and fetchProgram's mapNotNull discards
         * those. The repository is passed in because these companion functions have no instance
         * for pickImageUrl and the number lookups.
         */
        private fun AbcProgram.toProgram(stationId: String, mediaAspectRatioManager: RadioServicesRepository): ProgramInfo? {
            return if (startDate == null || endDate == null) {
                null
            } else {
                // Presenter images use the same aspect-ratio preference as the poster, and a
                // missing presenter list becomes an empty one.
                ProgramInfo(
                    id = this.episodeId,
                    title = this.title?.decodeHtml() ?: "",
                    startDate = DateFormats.parseIsoDateTime(startDate ?: ""),
                    endDate = DateFormats.parseIsoDateTime(endDate ?: ""),
                    presenters = this.presenters?.map { presenter ->
                        val imagePath = mediaAspectRatioManager.pickImageUrl(presenter.images)
                        PresenterInfo(
                            name = presenter.name ?: "",
                            image = imagePath
                        )
                    }.orEmpty(),
                    description = this.episodeSynopsis?.decodeHtml(),
                    posterUrl = mediaAspectRatioManager
                        .pickImageUrl(this.media.primaryImages),
                    properties = this.properties.map { property ->
                        ProgramProperty(name = property.name, value = property.value)
                    },
                    phoneNumber = mediaAspectRatioManager.getPhoneNumber(stationId),
                    textNumber = mediaAspectRatioManager.getTextNumber(stationId)
                )
            }
        }
    }

    /**
     * This when is used as a value, so a new Station will not compile until it gets a branch
     * here and in getTextNumber. An id that is no station has no number.
     */
    fun getPhoneNumber(id: String) = when (Station.fromId(id)) {
        // Only triplej has a phone number.
        Station.triplej -> tripleJRemoteConfig.tripleJPhoneNumber
        Station.doublej -> null
        Station.unearthed -> null
        Station.H100 -> null
        null -> null
    }

    fun getTextNumber(id: String) = when (Station.fromId(id)) {
        Station.triplej -> tripleJRemoteConfig.tripleJTextMessageNumber
        // Both triplej and doublej have text numbers, each under its own remote config key.
        Station.doublej -> tripleJRemoteConfig.doubleJTextMessageNumber
        Station.unearthed -> null
        Station.H100 -> null
        null -> null
    }

    /**
     * Picks the first available image, preferring 1x1, then 16x9, 4x3 and 3x2
     */
    fun pickImageUrl(images: Map<AbcAspectRatios, String>?): String? {
        // Example: a map holding only 4x3 and 3x2 URLs returns the 4x3 one. A null map, or one
        // with none of these four ratios, returns null.
        return images?.get(AbcAspectRatios._1x1)
            ?: images?.get(AbcAspectRatios._16x9)
            ?: images?.get(AbcAspectRatios._4x3)
            ?: images?.get(AbcAspectRatios._3x2)
    }

    /**
     * The config lambda ignores its argument and uses the captured locale; teasers come from
     * api.fetchLiveItem.
     */
    fun getRadioServices(locale: String): Single<List<RadioServiceInfo>> {
        return fetchRadioServices(
            locale,
            { _ ->
                api.getRadioServices(locale).map { services ->
                    if (!tripleJRemoteConfig.canShowH100Station) {
                        services
                    } else {
                        // Append the Hottest 100 station from the remote config
                        val h100RadioStation = tripleJRemoteConfig.h100RadioStation
                        // The H100 entry goes last. It is built positionally from remote config in
                        // the order name, streams, now playing, recent tracks and program URLs.
                        services + AbcRadioServices(
                            h100RadioStation.name,
                            h100RadioStation.streamsUrl,
                            h100RadioStation.nowPlayingUrl,
                            h100RadioStation.recentTracksUrl,
                            h100RadioStation.programUrl
                        )
                    }
                }
            },
            api::fetchLiveItem
        )
    }

    /**
     * Both sources are taken as functions, so callers choose where configs and teasers come from.
     * Each service is zipped with the teaser for its streamsUrl, and services that map to no
     * Station are dropped. Observable.flatMap merges inner streams, so list order follows teaser
     * completion and can differ from config order. An error from any teaser fails the whole
     * Single.
     */
    fun fetchRadioServices(
        locale: String,
        getStationConfig: (String) -> Single<List<AbcRadioServices>>,
        getMediaTeaser: (String) -> Single<AbcMediaTeaser>
    ): Single<List<RadioServiceInfo>> {
        analyticsController.setUserProperty("method", "getRadioServices")
        analyticsController.setUserProperty("params", locale)

        return getStationConfig(locale)
            .toObservable()
            .flatMap { serviceList ->
                Observable
                    .fromIterable(serviceList)
                    .flatMap { radioService ->
                        Single.zip(
                            Single.just(radioService),
                            getMediaTeaser(radioService.streamsUrl),
                            BiFunction { services: AbcRadioServices, teaser: AbcMediaTeaser -> Pair(services, teaser) }
                        ).toObservable()
                    }
            }
            .flatMap<RadioServiceInfo> { (abcService, presenter) ->
                abcService.toStation(presenter)?.let { Observable.just(it) } ?: Observable.empty()
            }
            .toList()
    }

    fun fetchProgram(url: String, serviceId: String): Maybe<ProgramInfo> {
        // The window runs from 12 hours back to the top of the next hour. At 15:42:30 the start is
        // 03:00:00 and the end 16:00:00; at 08:10 the start rolls back to 20:00 the previous day.
        // Milliseconds are left unchanged.
        val startOfCurrentDay = RadioLocale.currentLocale
            .utcOffsetCalendar
            .apply {
                add(Calendar.HOUR, -12)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

        val endOfNextDay = RadioLocale
            .currentLocale
            .utcOffsetCalendar
            .apply {
                add(Calendar.HOUR, 1)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

        // Fills the URL's time and limit placeholders with a cap of 10; the api also gets both
        // bounds as separate arguments.
        val query = url
            .replace("{fromTimeStamp}", DateFormats.formatSydneyTime(startOfCurrentDay.time))
            .replace("{toTimeStamp}", DateFormats.formatSydneyTime(endOfNextDay.time))
            .replace("{limit}", 10.toString())

        analyticsController.setUserProperty("method", "getProgram")
        analyticsController.setUserProperty("params", query)

        return api
            .fetchPrograms(query, DateFormats.formatSydneyTime(startOfCurrentDay.time), DateFormats.formatSydneyTime(endOfNextDay.time))
            .toMaybe()
            .flatMap { programList ->
                val currentProgram = programList
                    .asSequence()
                    .mapNotNull { program -> program?.toProgram(serviceId, this@RadioServicesRepository) }
                    .filter { program -> isAiringNow(program) }
                    .take(1)
                    .firstOrNull()
                if (currentProgram == null) Maybe.empty<ProgramInfo>() else Maybe.just(currentProgram)
            }
    }

    fun fetchRecentlyPlayed(stationName: String, url: String, upToDate: Date?): Single<List<TrackMetadata>> {
        // Without upToDate, the toTimeStamp placeholder is replaced with nothing. The Calendar
        // round trip keeps the same instant as upToDate.
        val lastUpdatedDateText = if (upToDate != null) {
            val calendar = Calendar.getInstance().apply {
                time = upToDate
            }
            DateFormats.formatSydneyTime(calendar.time)
        } else ""

        // This filled query only goes to analytics; the api call below gets the raw url, the
        // timestamp as its own argument and a limit of 15.
        val query = url
            .replace("{fromTimeStamp}", "")
            .replace("{toTimeStamp}", lastUpdatedDateText)

        analyticsController.setUserProperty("method", "getRecentlyPlayed")
        analyticsController.setUserProperty("params", query)

        return api
            .fetchRecentlyPlayed(url, "", lastUpdatedDateText, 15)
            .map { tracks ->
                tracks.sortedByDescending { it?.startDate }.mapNotNull {
                    it?.toTrackMetadata(stationName)
                }
            }
    }

    /**
     * Both ends are inclusive, so a program ending exactly now still counts as airing.
     */
    fun isAiringNow(program: ProgramInfo): Boolean {
        val now = RadioLocale.currentLocale.utcOffsetCalendar.time
        return !now.before(program.startDate) && !now.after(program.endDate)
    }

    /**
     * The Date in the pair is the payload's nextUpdatedDate, parsed as an ISO date-time.
     */
    fun fetchNowPlaying(nowPlayingUrl: String, stationName: String): Single<Pair<TrackMetadata, Date>> {
        analyticsController.setUserProperty("method", "getNowPlaying")
        analyticsController.setUserProperty("params", nowPlayingUrl)

        return api
            .fetchLiveTrack(nowPlayingUrl)
            .map { track -> Pair(track.toTrackMetadata(stationName), DateFormats.parseIsoDateTime(track.nextUpdatedDate ?: "")) }
    }

}
