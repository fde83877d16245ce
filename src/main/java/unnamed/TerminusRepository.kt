/*
 * Turns Terminus API responses into RxJava Singles of domain models. Fetch methods call
 * TerminusApi, sometimes after substituting timestamp or limit placeholders into a URL template.
 * They then pass the response through the stateless function objects declared at the bottom, which
 * extract links, filter, flatten and convert API models. Program fetching makes one follow-up
 * episode request per usable search link. Radio services need a locale first, so getRadioServices
 * chains fetchLocales into fetchRadioServices. The converters assert non-null results with !!, so
 * a failed conversion ends the whole Single with an error.
 */
package unnamed

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.SingleSource
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Single
import android.content.Context
import au.net.rentatia.terminus.api.model.Application
import au.net.rentatia.terminus.api.model.ApplicationItem
import au.net.rentatia.terminus.api.model.ApplicationItemContent
import au.net.rentatia.terminus.api.model.LiveItem
import au.net.rentatia.terminus.api.model.LiveTrack
import au.net.rentatia.terminus.api.model.ProgramEpisode
import au.net.rentatia.terminus.api.model.ProgramSearch
import au.net.rentatia.terminus.api.model.SearchLink
import au.net.rentatia.terminus.api.model.TrackSearch
import au.net.rentatia.terminus.api.model.TrackSearchEmbedded
import au.net.rentatia.terminus.domain.model.AbcLocale
import au.net.rentatia.terminus.domain.model.AbcMediaTeaser
import au.net.rentatia.terminus.domain.model.AbcNowPlaying
import au.net.rentatia.terminus.domain.model.AbcProgram
import au.net.rentatia.terminus.domain.model.AbcRadioServices
import au.net.rentatia.terminus.domain.model.AbcRecentlyPlayed

class TerminusRepository(
        val terminusApi: TerminusApi,
        private val terminusConfig: TerminusConfig
) {
    companion object Factory {

        /**
         * Sets up the global logger from the config before the service is built, and gives the
         * service the application context rather than the context the caller passed.
         */
        internal fun createTerminusApi(appContext: Context, terminusConfig: TerminusConfig): TerminusApi {

            GlobalLogger.initLogger(terminusConfig.loggingEnabled(), terminusConfig.logger())
            val apiContext = appContext.applicationContext

            return TerminusServices.getService(apiContext, terminusConfig)
        }
    }

    /**
     * Computed once at construction, and sent by fetchLocales with every application request.
     */
    private val defaultLocaleKey: String = terminusConfig.defaultLocale().name

    /**
     * Replaces both timestamp placeholders, so '?from={fromTimeStamp}&to={toTimeStamp}' with T1
     * and T2 becomes '?from=T1&to=T2'. It then requests one episode for each search link that has
     * a self href. flatMap merges episode responses as they arrive, so list order can differ from
     * link order, and any failed episode request fails the whole list.
     */
    fun fetchPrograms(url: String, fromTimestamp: String, toTimestamp: String): Single<List<AbcProgram>> =
            terminusApi
                    .programSearch(
                            url.replace("{fromTimeStamp}", fromTimestamp)
                                    .replace("{toTimeStamp}", toTimestamp)
                    )
                    .toFlowable()
                    .flatMap(SearchLinkExtractor)
                    .filter(SearchLinkFilter)
                    .map(SearchLinkHrefExtractor)
                    .flatMap { href -> terminusApi.programEpisode(href).toFlowable() }
                    .map(ProgramEpisodeMapper)
                    .toList()

    /**
     * Does the same placeholder substitution plus {limit}, written as its decimal string (limit 20
     * gives '20'). Every play in the single response becomes one list entry.
     */
    fun fetchRecentlyPlayed(url: String, fromTimestamp: String, toTimestamp: String, limit: Int): Single<List<AbcRecentlyPlayed>> =
            terminusApi.trackSearch(
                    url.replace("{fromTimeStamp}", fromTimestamp)
                            .replace("{toTimeStamp}", toTimestamp)
                            .replace("{limit}", limit.toString())
            )
                    .toFlowable()
                    .map(TrackSearchEmbeddedExtractor)
                    .flatMap(PlaysMapper)
                    .toList()

    fun fetchLocales(): Single<Map<String, AbcLocale>> =
            terminusApi.application(terminusConfig.applicationId(), defaultLocaleKey).flatMap(LocaleMapper)

    fun fetchLiveItem(liveItemUrl: String): Single<AbcMediaTeaser> =
            terminusApi.liveItem(liveItemUrl)
                    .map(LiveItemMapper)

    fun fetchLiveTrack(url: String): Single<AbcNowPlaying> =
            terminusApi.liveTrack(url)
                    .map(LiveTrackMapper)

    fun fetchRadioServices(locale: AbcLocale): Single<List<AbcRadioServices>> {
        return terminusApi.applicationItem(locale.url)
                .toFlowable()
                .flatMap(ApplicationItemFlattener)
                .map(RadioServicesMapper)
                .toList()
    }

    /**
     * Resolves the key against the locales the application advertises. A key missing from the map,
     * such as a city without a terminus link, ends in a wrapped error before any radio service
     * request is made.
     */
    fun getRadioServices(localeKey: String): Single<List<AbcRadioServices>> =
            fetchLocales().flatMap { localeMap ->
                val locale = localeMap[localeKey]
                        ?: return@flatMap Single.error(Errors.wrap(Throwable("Locale key doesn't match any locale.")))
                Single.just(locale)
            }.flatMap { locale ->
                fetchRadioServices(locale)
            }

    object SearchLinkExtractor : (ProgramSearch) -> Publisher<SearchLink> {
        override fun invoke(search: ProgramSearch): Publisher<SearchLink> = Flowable.fromIterable(search.embedded.content)
    }

    /**
     * Checks each level of the link chain for null, so SearchLinkHrefExtractor can read
     * link.links.self.href without failing.
     */
    object SearchLinkFilter : (SearchLink?) -> Boolean {
        override fun invoke(link: SearchLink?): Boolean =
                link != null && link.links != null && link.links.self != null && link.links.self.href != null
    }

    object SearchLinkHrefExtractor : (SearchLink) -> String {
        override fun invoke(link: SearchLink) = link.links.self.href
    }

    object ProgramEpisodeMapper : (ProgramEpisode) -> AbcProgram {
        override fun invoke(it: ProgramEpisode) = AbcProgram.apiToDomain(it)!!
    }

    /**
     * Keeps only the listed city names for which the application has a terminus link. For example,
     * links for sydney and perth alone yield a two-entry map keyed by those names.
     */
    object LocaleMapper : (Application) -> SingleSource<Map<String, AbcLocale>> {
        override fun invoke(application: Application): SingleSource<Map<String, AbcLocale>> {
            var localeMap: MutableMap<String, AbcLocale> = HashMap()
            var availableLocales = arrayOf(
                    "adelaide", "brisbane", "canberra", "darwin", "hobart", "melbourne", "perth", "sydney")
            availableLocales.forEach {
                if (application.links.hasTerminusLink(it)) {
                    localeMap.put(
                            it, AbcLocale(it, application.links.getTerminusLink(it))
                    )
                }
            }
            // An empty result becomes an error, so subscribers never receive an empty locale map.
            return if (localeMap.size > 0)
                Single.just(localeMap)
            else
                Single.error(Errors.wrap(Throwable("No locales in application object")))
        }
    }

    /**
     * Concatenates every list in the embedded map into one stream, in the map's iteration order. A
     * null embedded map is reported as a wrapped error, and a null list makes !! throw, which
     * flatMap passes on as an error.
     */
    object ApplicationItemFlattener : (ApplicationItem) -> Publisher<out ApplicationItemContent> {
        override fun invoke(item: ApplicationItem): Publisher<out ApplicationItemContent> {
            return if (item.embedded == null) {
                Flowable.error(Errors.wrap(Throwable("Required embedded service not found in application item")))
            } else {
                val dataList = mutableListOf<ApplicationItemContent>()
                item.embedded.values.forEach { viewModelList ->
                    dataList.addAll(viewModelList!!)
                }
                Flowable.fromIterable(dataList)
            }
        }
    }

    object RadioServicesMapper : (ApplicationItemContent) -> AbcRadioServices {
        override fun invoke(it: ApplicationItemContent) = AbcRadioServices.apiToDomain(it)!!
    }

    /**
     * Converts each play using its own id, recordings, start date and count, together with the
     * artist, recording and release collections shared by the whole response.
     */
    object PlaysMapper : (TrackSearchEmbedded) -> Publisher<out AbcRecentlyPlayed> {
        override fun invoke(embedded: TrackSearchEmbedded): Publisher<out AbcRecentlyPlayed> =
                Flowable.fromIterable(embedded.plays)
                        .map {
                            AbcRecentlyPlayed.apiToDomain(
                                    it.id,
                                    it.recordings,
                                    it.dates.start,
                                    embedded.artists,
                                    embedded.recordings,
                                    embedded.releases,
                                    it.count
                            )!!
                        }
    }

    object TrackSearchEmbeddedExtractor : (TrackSearch) -> TrackSearchEmbedded {
        override fun invoke(it: TrackSearch) = it.embedded
    }

    object LiveItemMapper : (LiveItem) -> AbcMediaTeaser {
        override fun invoke(it: LiveItem) = AbcMediaTeaser.apiToDomain(it)!!
    }

    object LiveTrackMapper : (LiveTrack) -> AbcNowPlaying {
        override fun invoke(it: LiveTrack) = AbcNowPlaying.apiToDomain(it)!!
    }
}
