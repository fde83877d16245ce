/*
 * Turns deep link URIs and their path segments into DeepLinkState destinations. Each public
 * resolve function forwards to one extension parser. The path parsers return null when the
 * segments do not fit their shape, while the query parsers fall back to a default RadioFeature and
 * never return null. The path parsers share resolveMedia, which turns a resource id into a program
 * or station identity destination, first mapping non-numeric ids to program names through the
 * remote config.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

object MediaUrlResolver {

    val allowedHosts = setOf("countdown.radio.example")

    fun isHttpUrl(u: Uri): Boolean {
        return u.hasHttpScheme()
    }

    /**
     * Resolves the `feature` query parameter into a radio or on-demand route.
     */
    fun resolveFeatureUri(u: Uri): DeepLinkState {
        return u.parseFeatureParameter()
    }

    /**
     * Resolves triplej and doublej program and episode paths.
     */
    fun resolveTripleJPath(pathSegments: List<String>, config: TripleJRemoteConfig): DeepLinkState? {
        return pathSegments.parseProgramPath(config)
    }

    /**
     * Resolves playlist, article, program and card paths of two or four segments.
     */
    fun resolveGeneralPath(pathSegments: List<String>, config: TripleJRemoteConfig): DeepLinkState? {
        return pathSegments.parseGeneralPath(config)
    }

    /**
     * Resolves the `content` parameter by mapping keyword synonyms to the equivalent stations.
     */
    fun resolveContentUri(context: Context, u: Uri): DeepLinkState {
        return u.parseStationContent(context)
    }

    /**
     * Resolves single-segment station paths such as `/triplej`.
     */
    fun resolveSingleSegmentPath(pathSegments: List<String>): DeepLinkState? {
        return pathSegments.parseSingleSegment()
    }

    /**
     * Loads the string array resource on every call and matches the element exactly, case
     * included.
     */
    fun Context.arrayContains(id: Int, element: String): Boolean {
        val array = resources.getStringArray(id)
        return array.contains(element)
    }

    /**
     * Resolve the resourceId and resourceCoreMediaType into a DestinationBase.
     */
    fun resolveMedia(
        resourceCoreMediaDoctype: ItemType?,
        resourceId: String?,
        remoteConfig: TripleJRemoteConfig
    ): DestinationBase? {
        // A null doctype passes this check but matches neither PROGRAM nor TEASER, so it always
        // ends in null, as do a blank id, a non-identity doctype and an id the remote config
        // cannot map.
        return if (resourceCoreMediaDoctype == null || MediaTypeChecks.isIdentityType(resourceCoreMediaDoctype)) {
            if (resourceId == null || resourceId.isBlank()) null
            else resolveProgramName(resourceId, remoteConfig)?.let { programName ->
                when (resourceCoreMediaDoctype) {
                    ItemType.PROGRAM -> ProgramDestination(programName)
                    ItemType.TEASER -> StationIdentity(programName)
                    else -> null
                }
            }
        } else null
    }

    /**
     * All-digit ids are returned unchanged; any other id is looked up in
     * onDemandProgramNameInUrlMapping and yields null when it has no entry.
     */
    fun resolveProgramName(
        resourceId: String,
        remoteConfig: TripleJRemoteConfig
    ) = if (!TextUtils.isDigitsOnly(resourceId)) {
        remoteConfig.onDemandProgramNameInUrlMapping[resourceId]
    } else resourceId

    /**
     * Checks for a Uri instance for http or https scheme.
     */
    fun Uri.hasHttpScheme(): Boolean {
        return this.scheme == "http" || this.scheme == "https"
    }

    fun Uri.parseFeatureParameter(): DeepLinkState {
        val feature = this.getQueryParameter("feature") ?: return DeepLinkState.Internal(RadioFeature())

        return when (feature) {
            "radio" -> DeepLinkState.Internal(RadioFeature())
            "onDemand" -> DeepLinkState.Internal(OnDemandHomeDestination)
            "triplej" -> DeepLinkState.Internal(RadioFeature("triplej"))
            "doublej" -> DeepLinkState.Internal(RadioFeature("doublej"))
            "unearthed" -> DeepLinkState.Internal(RadioFeature("unearthed"))
            else -> DeepLinkState.Internal(RadioFeature())
        }
    }

    fun List<String>.parseProgramPath(remoteConfig: TripleJRemoteConfig): DeepLinkState? {
        val pathHost = this.getOrNull(0)
        if (pathHost != "triplej" && pathHost != "doublej") return null

        // An optional programs segment moves the program name one place to the right: for
        // [station, programs, name] the start is 2, and for [station, name] it is 1.
        val programSegmentStart = if (this.getOrNull(1) == "programs") 2 else 1
        val program = resolveMedia(ItemType.PROGRAM, this.getOrNull(programSegmentStart), remoteConfig)

        // A path that ends right after the program name opens the program, but only when its name
        // resolved.
        if (this.size == programSegmentStart + 1 && program != null) {
            return DeepLinkState.Internal(program)
        }

        // Episode paths carry two segments after the program name; the first is not checked and
        // the second must be all digits. For [station, programs, name, x, 123], size 5 equals 2 +
        // 3 and index 4 gives episode 123, attached even if program is null.
        if (this.size == programSegmentStart + 2 + 1) {
            val episodeId = this[programSegmentStart + 2]
            if (TextUtils.isDigitsOnly(episodeId)) {
                return DeepLinkState.Internal(OnDemandNestedDestination(Card(episodeId, ItemType.AUDIO_EPISODE.typeName()), program))
            }
        }
        return null
    }

    fun List<String>.parseGeneralPath(remoteConfig: TripleJRemoteConfig): DeepLinkState? {
        if (this.size < 2) return null
        val type = this[0]
        val programName = this[1]
        // titledName may return null for an unknown first segment, and resolveMedia then yields
        // null.
        val typeDoctypeTd = ItemType.titledName(type)

        val program = resolveMedia(typeDoctypeTd, programName, remoteConfig)

        // The playlist check runs before the card check, so a four-segment path with playlist as
        // its third segment never becomes a card; the program name comes from the second segment
        // and the playlist id from the fourth.
        if (this.size == 4 && this[2] == "playlist") {
            return DeepLinkState.Internal(CollectionProgramDestination(this[3], this[1]))
        }

        // Any other four-segment path becomes a card only when its third segment names a card
        // type; otherwise the later branches are skipped and null is returned.
        if (this.size == 4) {
            val cardType = this[2]
            val cardValue = this[3]
            val cardDoctype = ItemType.titledName(cardType)
            if (cardDoctype != null && MediaTypeChecks.isCardType(cardDoctype)) {
                return DeepLinkState.Internal(OnDemandNestedDestination(Card(cardValue, cardDoctype.typeName()), program))
            }
        } else if (this.size == 2 && this[0] == "article") {
            return DeepLinkState.Internal(OnDemandArticleDestination(this[1]))
        } else if (program != null) {
            return DeepLinkState.Internal(program)
        } else if (typeDoctypeTd != null && MediaTypeChecks.isCardType(typeDoctypeTd)) {
            return DeepLinkState.Internal(OnDemandNestedDestination(Card(programName, typeDoctypeTd.typeName()), null))
        }
        return null
    }

    /**
     * Resolves mapped names such as `/triplej`.
     */
    fun List<String>.parseSingleSegment(): DeepLinkState? {
        // The single segment goes to RadioFeature as given, without being matched against known
        // stations.
        if (this.size != 1) return null

        return DeepLinkState.Internal(RadioFeature(this[0]))
    }

    /**
     * Maps a `content` parameter value to a station through the synonym arrays.
     */
    fun Uri.parseStationContent(context: Context): DeepLinkState {
        val contentParam = this.getQueryParameter("content") ?: return DeepLinkState.Internal(RadioFeature())

        // Checks run in order and the first array containing the value wins; radio synonyms map to
        // the same station as the first array, and every match sets the second RadioFeature
        // argument to true.
        return when {
            context.arrayContains(R.array.station_triplej_synonyms, contentParam) ->
                DeepLinkState.Internal(RadioFeature("triplej", true))
            context.arrayContains(R.array.station_doublej_synonyms, contentParam) ->
                DeepLinkState.Internal(RadioFeature("doublej", true))
            context.arrayContains(R.array.station_unearthed_synonyms, contentParam) ->
                DeepLinkState.Internal(RadioFeature("unearthed", true))
            context.arrayContains(R.array.feature_radio_synonyms, contentParam) ->
                DeepLinkState.Internal(RadioFeature("triplej", true))
            else -> DeepLinkState.Internal(RadioFeature())
        }
    }

}
