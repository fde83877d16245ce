package unnamed

/**
 * Analytics screens of the media browser (Android Auto): the car client itself, the on-demand
 * root, its programs and podcasts nodes, a station's programs and any other browsed node.
 */
object ScreenInfos {
    private const val GROUP = "Android Auto"
    private const val SCREEN_URI_PREFIX = "app://screen/auto/"

    val auto = ScreenInfo("auto", "Android Auto", GROUP, null, "${SCREEN_URI_PREFIX}home", null)

    val root = ScreenInfo("auto_ondemand", "On Demand", GROUP, null, "${SCREEN_URI_PREFIX}ondemand", null)

    val programs = ScreenInfo("auto_programs", "Programs", GROUP, null, "${SCREEN_URI_PREFIX}ondemand/programs", null)

    val podcasts = ScreenInfo("auto_podcasts", "Podcasts", GROUP, null, "${SCREEN_URI_PREFIX}ondemand/podcasts", null)

    /**
     * A station's programs; the title is the station's name when the id is a known station.
     */
    fun station(stationId: String) = ScreenInfo(
        "auto_station",
        Station.fromId(stationId)?.stationName ?: stationId,
        GROUP,
        stationId,
        "${SCREEN_URI_PREFIX}ondemand/programs/$stationId",
        null
    )

    /**
     * The episodes of a browsed program or podcast; null for a blank id.
     */
    fun forId(mediaId: String): ScreenInfo? =
        if (mediaId.isBlank()) null
        else ScreenInfo("auto_collection", "Collection", GROUP, mediaId, "${SCREEN_URI_PREFIX}ondemand/collection/$mediaId", null)
}
