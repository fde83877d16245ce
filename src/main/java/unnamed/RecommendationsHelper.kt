/*
 * Fetches recommendation modules named by remote config recipe ids and turns them into episodes or
 * program descriptions for display, on the injected IO dispatcher. For "for you", the items are
 * mapped to descriptions, resolved to episodes, filtered by the playability, media and progress
 * checks, and reported as a collection view before being returned. Both fetches send the Snowplow
 * id and, when logged in, the account uid. The checks read the playback progress and article read
 * status repositories, the injected clock and the media settings whitelist.
 */
package unnamed

import org.threeten.bp.Duration
import android.net.Uri

import au.net.rentatia.recommendationsv2.models.Resource
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.threeten.bp.Clock

import kotlin.coroutines.CoroutineContext

class RecommendationsHelper(
  private val recommendationsRepository: RecommendationsRepository,
  private val onDemandDomainDataProvider: OnDemandRepository,
  private val playbackProgressRepository: PlaybackProgressRepository,
  private val articleReadStatusRepository: ArticleReadStatusRepository,
  private val userRepository: UserRepository,
  private val screenAnalyticsController: ScreenAnalyticsController,
  private val snowplowAnalyticsController: PlaybackPingListener,
  private val tripleJRemoteConfig: TripleJRemoteConfig,
  private val coroutineIODispatcher: CoroutineContext,
  private val clock: Clock,
  private val mediaDataSettings: MediaDataSettings
) {

  /**
   * hasValidMedia checks audio against this whitelist while isPlayable checks audioMimeTypes, so
   * an audio episode passes both only if its mime type is in both sets.
   */
  private val audioMimeTypeWhiteList: Set<String> = mediaDataSettings.audioMimeTypeWhiteList
  private val audioMimeTypes = listOf(
    "audio/mp3",
    "audio/mpeg"
  )

  /**
   * gets the "for you" recommendations and maps them to episodes
   * filters out episodes that fail the playability, media or progress checks
   * returns the unfiltered list if every episode would be filtered out
   * the second and third values of the result are the module id and label
   */
  suspend fun getForYouRecommendations(
    contentId: String,
    moduleContext: String,
    listPosition: Int = 0
  ): Triple<List<EpisodeWithDescription>, String?, String?> {
    // A null or blank recipe skips the network call and falls through to the empty result at the
    // end.
    if (!tripleJRemoteConfig.recommendationRecipeForYou.isNullOrBlank()) {
      return withContext(coroutineIODispatcher) {
        val recipeId = tripleJRemoteConfig.recommendationRecipeForYou
        val recommendations = recommendationsRepository.getRecommendationsByModule(
          recipeId,
          userId = getSnowplowUserId(),
          accountId = getRecommendationsAccountId()
        )
        when (recommendations) {
          is Resource.Success -> {
            recommendations.response?.let { recommendationsResponse ->
              recommendationsResponse.items?.let { items ->
                val recommendationVariants = items.map { it to RecommendationsItemMapper.map(it) }
                  .filter {
                    // Only a non-null mapping of one of these five types survives, so the
                    // mapNotNull below keeps every variant and indices still line up.
                    it.second != null && (
                      it.second?.docType == ItemType.AUDIO_EPISODE ||
                        it.second?.docType == ItemType.AUDIO_SEGMENT ||
                        it.second?.docType == ItemType.VIDEO_EPISODE ||
                        it.second?.docType == ItemType.TEASER ||
                        it.second?.docType == ItemType.ARTICLE
                      )
                  }

                // filter the descriptions for fetching episode data
                val onDemandItemDescriptions = recommendationVariants.mapNotNull { it.second }

                // Results are paired with variants by index, so the repository must return
                // episodes in the same order as the descriptions it was given.
                val episodes = onDemandDomainDataProvider.getEpisodesByDescriptions(onDemandItemDescriptions).await()
                  .mapIndexed { index, episodeWithDescription ->
                    recommendationVariants[index].first to episodeWithDescription
                  }

                // episodes passing all checks, or all episodes if none pass
                val validEpisodes = episodes
                  .filter { isPlayable(it.second.episode) && hasValidMedia(it.second.episode) && isNotFinished(it.second.episode) }
                  .takeIf {
                    // Since isPlayable accepts only audio, video and article episodes appear only
                    // when this fallback returns the whole list.
                    it.isNotEmpty()
                  } ?: episodes

                // Analytics are sent before returning, and they list the same episodes the caller
                // gets, including the fallback list.
                screenAnalyticsController.trackCollectionView(
                  AppCollectionContextData(
                    variantId = recommendationsResponse.variantId ?: "",
                    moduleId = recommendationsResponse.moduleId,
                    moduleLabel = recommendationsResponse.label,
                    moduleContext = moduleContext,
                    listPosition = listPosition,
                    itemList = validEpisodes.map {
                      // The recommendation's rId is read as a URI whose scheme picks the content
                      // schema and whose host becomes contentHost.
                      val recommendation = Uri.parse(it.first.rId)
                      val scheme = recommendation.scheme
                      val host = recommendation.host
                      AnalyticsItem(
                        contentId = it.second.episode.id,
                        contentSchema = RecommendationSource.fromScheme(scheme ?: "")
                          ?: RecommendationSource.CORE_MEDIA,
                        contentHost = host ?: "",
                        recipeId = it.first.recipeId
                      )
                    },
                    contentId = contentId,
                    contentSource = RecommendationSource.RECOMMENDATION
                  )
                )

                Triple(validEpisodes.map { it.second }, recommendationsResponse.moduleId, recommendationsResponse.label)
              }
            } ?: Triple(emptyList(), null, null)
          }

          else -> {
            // An unsuccessful resource gives the same empty result as a null response or null item
            // list.
            Triple(emptyList(), null, null)
          }
        }
      }
    }

    return Triple(emptyList(), null, null)
  }

  suspend fun getProgramsRecommendation(): List<OnDemandItemDescription>? {
    if (!tripleJRemoteConfig.recommendationRecipePrograms.isNullOrBlank()) {
      return withContext(coroutineIODispatcher) {
        val recipeId = tripleJRemoteConfig.recommendationRecipePrograms
        val recommendations = recommendationsRepository.getRecommendationsByModule(
          recipeId,
          userId = getSnowplowUserId(),
          accountId = getRecommendationsAccountId()
        )

        // Null covers a non-success resource, a null response or null items, while a response with
        // no program items gives an empty list.
        val programs = when (recommendations) {
          is Resource.Success -> {
            recommendations.response?.let { recommendationsResponse ->
              recommendationsResponse.items?.let { items ->
                val programs = items.map {
                  RecommendationsItemMapper.map(item = it)
                }.filter { it?.docType == ItemType.PROGRAM }.filterNotNull()
                programs
              }
            }
          }

          else -> {
            null
          }
        }

        programs
      }
    }

    return null
  }

  /**
   * returns the account id to be used in recommendations
   * given a user is logged in
   * otherwise returns null
   */
  suspend fun getRecommendationsAccountId(): String? {
    // A logged-out user sends no account id, and a logged-in one waits for the user details Single
    // to get the uid.
    return if (userRepository.isLoggedIn()) {
      userRepository.getUserDetailsSingle().await().uid
    } else {
      null
    }
  }

  fun getSnowplowUserId(): String {
    // A missing Snowplow id becomes an empty string, so the call always has a user id value.
    return snowplowAnalyticsController.getSnowplowId().orEmpty()
  }

  /** check if an episode can be represented as playable item inside the app **/
  fun isPlayable(episode: OnDemandEpisode): Boolean {
    // Video, article and any other non-audio kind are never playable.
    if (episode.kind == EpisodeType.AUDIO) {
      // Needs an mp3 or mpeg mime type and a publish date strictly before the clock's now.
      return audioMimeTypes.contains(episode.media?.mimeType) &&
        episode.published.isBefore(DateTime.now(clock))
    } else {
      return false
    }
  }

  /**
   * Articles pass without media, while video needs a non-empty URL and a positive duration, with a
   * null duration counting as 0.
   */
  fun hasValidMedia(episode: OnDemandEpisode) = when (episode.kind) {
    EpisodeType.ARTICLE -> true
    EpisodeType.VIDEO -> episode.media?.url.isNullOrEmpty().not() && (episode.duration ?: 0) > 0
    EpisodeType.AUDIO -> {
      // Audio also needs a mime type in the whitelist; for example, a whitelisted mp3 with a URL
      // but null duration fails.
      episode.media?.url.isNullOrEmpty().not() && episode.media?.mimeType?.let {
        audioMimeTypeWhiteList.contains(it)
      } == true && (episode.duration ?: 0) > 0
    }
  }

  fun isNotFinished(episode: OnDemandEpisode): Boolean {
    // Articles use read status only, while every other kind uses stored playback progress.
    return if (episode.kind == EpisodeType.ARTICLE) {
      !articleReadStatusRepository.isRead(episode.id)
    } else {
      val playbackProgress = playbackProgressRepository.getProgress(episode.id)
      // No stored progress counts as not finished; a position of 45 seconds gives true and 60
      // seconds gives false.
      playbackProgress?.let {
        // counts as finished once the recorded duration reaches 60 seconds
        it.position == Duration.ZERO || it.position.seconds < 60
      } ?: true
    }
  }
}
