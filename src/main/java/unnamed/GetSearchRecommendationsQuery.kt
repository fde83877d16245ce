/*
 * Defines an Apollo GraphQL query that takes one collection id and fetches up to ten recommended
 * items from that collection, along with the Kotlin model that the response is read into. The
 * query class gives Apollo its document text, a fixed operation id, the operation name, a
 * variables adapter that writes id, and a data adapter that builds Data. Callers build the query
 * with an id, and Apollo calls these methods when it sends the request and parses the reply. Each
 * item is modelled by a concrete class for its combination of matched fragments, and callers read
 * it through the Item, Article, Audio, Video and Teasable interfaces, narrowing with the as-casts.
 * Thumbnail links split the same way: an image shape carries crop info and alt text, and a
 * fallback shape carries only the typename.
 */
package unnamed

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

/**
 * The id property is the query's only variable. It is typed ID! in the document, so it is
 * required, and serializeVariables writes it for every request.
 */
data class GetSearchRecommendationsQuery(
  val id: String,
) : Query<GetSearchRecommendationsQuery.Data> {
  /**
   * Apollo reads the response's data object through this adapter. RecommendationsAdapter builds
   * Data from it, and obj() wraps that adapter so it can be used for the whole object.
   */
  override fun adapter(): Adapter<Data> = RecommendationsAdapter.obj()

  /**
   * The variables adapter receives this whole query instance and writes its id property into the
   * variables JSON. Because it is a data class, two queries with the same id are equal and write
   * the same variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetSearchRecommendationsQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * This returns a constant that is the same for every instance, whatever id value the query
   * carries. Only the variables change between requests.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = QueryDocument

  /**
   * This gives Apollo the compiled selection tree for the response. The root is a field named
   * "data" of the query root type, and its child selections come from
   * GetSearchRecommendationsQuerySelections.root, which must describe the same fields as the
   * document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryRootType.type,
  ).selections(GetSearchRecommendationsQuerySelections.root).build()

  override fun name(): String = OperationName

  companion object {
    /**
     * This is a fixed identifier returned by id(). It is kept as an opaque value and nothing in
     * this file reads or builds it.
     */
    const val OPERATION_ID: String = "dd020c92be67af562b7684295aad9b17e030c78aa1552ad5f4f4d0f812f838d8"

    /**
     * This is a getter, so the string is rebuilt on each access. The ${'$'} template produces a
     * literal dollar sign, which gives $id in the text. The alias "recommendations" is why Data
     * names its field that way. items(limit: 10) caps the list at ten entries. ImageDetails
     * spreads BasicCropInfo on both the image and its picture, which is why both image and picture
     * classes carry cropInfo.
     */
    val QueryDocument: String
      get() = "query GetSearchRecommendations(${'$'}id: ID!) { recommendations: CoremediaCollection(id: ${'$'}id) { items(limit: 10) { __typename id contentType ...Audio ...Article ...Video ...Teasable } } }  fragment BasicCropInfo on CoremediaImage { cropInfo { key value { ratio url } } }  fragment ImageDetails on CoremediaImage { __typename ...BasicCropInfo picture { __typename ...BasicCropInfo } alt }  fragment RenditionFileInfo on CoremediaRendition { contentType url fileSize }  fragment Audio on CoremediaAudio { publicationDate program { thumbnailLink { __typename ...ImageDetails } } renditions { __typename ...RenditionFileInfo } duration shortTeaserText { plainText } }  fragment Article on CoremediaArticle { publicationDate canonicalURL }  fragment Video on CoremediaVideo { publicationDate renditions { __typename ...RenditionFileInfo } shortTeaserText { plainText } programID }  fragment Teasable on CoremediaTeasable { teaserTitle thumbnailLink { __typename ...ImageDetails } }"

    /**
     * This must match the name after the query keyword in QueryDocument, which is
     * GetSearchRecommendations.
     */
    const val OperationName: String = "GetSearchRecommendations"
  }

  /**
   * recommendations is nullable: a null collection field gives Data(null), not an exception. Its
   * items list is non-null, but it may be empty, and its entries may be null.
   */
  data class Data(
    val recommendations: Recommendations?,
  ) : Query.Data {
    /**
     * items holds at most ten entries, because of the limit in the document. Each non-null entry
     * is one of the concrete item classes below, and callers branch on it with the Item casts.
     */
    data class Recommendations(
      val items: List<Item?>,
    ) {
      /**
       * This models an item that matched both the Article and Teasable fragments. It holds the
       * item-level fields, the article's publicationDate and canonicalURL, and the teaser title
       * and thumbnail. Among the classes here, no article is modelled without Teasable.
       */
      data class ArticleItem(
        val __typename: String,
        override val id: String,
        override val contentType: String,
        override val publicationDate: String?,
        override val canonicalURL: String?,
        override val teaserTitle: String?,
        override val thumbnailLink: ArticleThumbnailLink?,
      ) : Article, Teasable {
        /**
         * The label in this string differs from the Kotlin class name. Logs and debugger output
         * will therefore show the schema type combination instead of ArticleItem, and the same
         * holds for the other item and thumbnail classes' toString methods.
         */
        override fun toString(): String = "CoremediaArticleCoremediaTeasableItem(__typename=${__typename}, id=$id, contentType=$contentType, publicationDate=$publicationDate, canonicalURL=$canonicalURL, teaserTitle=$teaserTitle, thumbnailLink=$thumbnailLink)"

        /**
         * This is the thumbnail shape for an image. Its own cropInfo comes from BasicCropInfo, and
         * picture is a second image with its own crop list. A consumer wanting a crop may need to
         * look in both places.
         */
        data class ArticleImageThumbnailLink(
          val __typename: String,
          override val cropInfo: List<ArticleCropInfo?>,
          override val picture: ArticlePicture?,
          override val alt: String?,
        ) : ArticleThumbnailLink, ImageDetails, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "CoremediaImageThumbnailLink(__typename=${__typename}, cropInfo=$cropInfo, picture=$picture, alt=$alt)"

          /**
           * key may be null, while value is a non-null list that may be empty or hold nulls. A consumer looking
           * up a crop by key should expect both cases.
           */
          data class ArticleCropInfo(
            override val key: String?,
            override val value: List<ArticleCropInfoValue?>,
          ) : CropInfoHolder.CropInfo {
            override fun toString(): String = "CropInfo(key=$key, value=$value)"

            data class ArticleCropInfoValue(
              override val ratio: String?,
              override val url: String?,
            ) : CropInfoHolder.CropInfo.CropInfoValue {
              override fun toString(): String = "Value(ratio=$ratio, url=$url)"
            }
          }

          /**
           * The picture carries only the typename and its crop list, as ImageDetails selects. It
           * has no alt and no nested picture, so the nesting stops at one level.
           */
          data class ArticlePicture(
            val __typename: String,
            override val cropInfo: List<ArticlePictureCropInfo?>,
          ) : CropInfoHolder, ImageDetails.ImagePicture {
            override fun toString(): String = "Picture(__typename=${__typename}, cropInfo=$cropInfo)"

            companion object

            data class ArticlePictureCropInfo(
              override val key: String?,
              override val value: List<ArticlePictureCropInfoValue?>,
            ) : CropInfoHolder.CropInfo {
              override fun toString(): String = "CropInfo(key=$key, value=$value)"

              data class ArticlePictureCropInfoValue(
                override val ratio: String?,
                override val url: String?,
              ) : CropInfoHolder.CropInfo.CropInfoValue {
                override fun toString(): String = "Value(ratio=$ratio, url=$url)"
              }
            }
          }
        }

        /**
         * This is the fallback thumbnail shape for a link that is not an image. It keeps only
         * __typename, so asImageThumbnailLink returns null for it.
         */
        data class ArticleOtherThumbnailLink(
          val __typename: String,
        ) : ArticleThumbnailLink, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "OtherThumbnailLink(__typename=${__typename})"
        }

        /**
         * This groups the two article thumbnail shapes under one type, so thumbnailLink can hold
         * either while still satisfying Teasable.TeasableThumbnailLink.
         */
        interface ArticleThumbnailLink : Teasable.TeasableThumbnailLink
      }

      /**
       * These are the fields from the Article fragment. Both are nullable, so an article may lack
       * a date or a canonical URL.
       */
      interface Article : Item {
        val canonicalURL: String?

        val publicationDate: String?
      }

      /**
       * This models an item that matched both the Audio and Teasable fragments. The Audio fragment
       * supplies the publication date, program, renditions, duration and short teaser text, and
       * Teasable adds the title and thumbnail.
       */
      data class AudioItem(
        val __typename: String,
        override val id: String,
        override val contentType: String,
        override val publicationDate: String?,
        override val program: AudioProgram?,
        override val renditions: List<AudioRendition?>,
        override val duration: Int?,
        override val shortTeaserText: AudioShortTeaserText?,
        override val teaserTitle: String?,
        override val thumbnailLink: AudioThumbnailLink?,
      ) : Audio, Teasable {
        override fun toString(): String = "CoremediaAudioCoremediaTeasableItem(__typename=${__typename}, id=$id, contentType=$contentType, publicationDate=$publicationDate, program=$program, renditions=$renditions, duration=$duration, shortTeaserText=$shortTeaserText, teaserTitle=$teaserTitle, thumbnailLink=$thumbnailLink)"

        data class AudioImageThumbnailLink(
          val __typename: String,
          override val cropInfo: List<AudioCropInfo?>,
          override val picture: AudioPicture?,
          override val alt: String?,
        ) : AudioThumbnailLink, ImageDetails, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "CoremediaImageThumbnailLink(__typename=${__typename}, cropInfo=$cropInfo, picture=$picture, alt=$alt)"

          data class AudioCropInfo(
            override val key: String?,
            override val value: List<AudioCropInfoValue?>,
          ) : CropInfoHolder.CropInfo {
            override fun toString(): String = "CropInfo(key=$key, value=$value)"

            data class AudioCropInfoValue(
              override val ratio: String?,
              override val url: String?,
            ) : CropInfoHolder.CropInfo.CropInfoValue {
              override fun toString(): String = "Value(ratio=$ratio, url=$url)"
            }
          }

          data class AudioPicture(
            val __typename: String,
            override val cropInfo: List<AudioPictureCropInfo?>,
          ) : CropInfoHolder, ImageDetails.ImagePicture {
            override fun toString(): String = "Picture(__typename=${__typename}, cropInfo=$cropInfo)"

            companion object

            data class AudioPictureCropInfo(
              override val key: String?,
              override val value: List<AudioPictureCropInfoValue?>,
            ) : CropInfoHolder.CropInfo {
              override fun toString(): String = "CropInfo(key=$key, value=$value)"

              data class AudioPictureCropInfoValue(
                override val ratio: String?,
                override val url: String?,
              ) : CropInfoHolder.CropInfo.CropInfoValue {
                override fun toString(): String = "Value(ratio=$ratio, url=$url)"
              }
            }
          }
        }

        data class AudioOtherThumbnailLink(
          val __typename: String,
        ) : AudioThumbnailLink, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "OtherThumbnailLink(__typename=${__typename})"
        }

        /**
         * The program carries only a thumbnail link, from the Audio fragment's program selection.
         * That link splits into image and fallback shapes just like the item's own thumbnail.
         */
        data class AudioProgram(
          override val thumbnailLink: ProgramThumbnailLink?,
        ) : Audio.AudioProgramType {
          override fun toString(): String = "Program(thumbnailLink=$thumbnailLink)"

          data class ProgramImageThumbnailLink(
            val __typename: String,
            override val cropInfo: List<ProgramCropInfo?>,
            override val picture: ProgramPicture?,
            override val alt: String?,
          ) : ProgramThumbnailLink, ImageDetails, Audio.AudioProgramType.ProgramThumbnailLinkType {
            override fun toString(): String = "CoremediaImageThumbnailLink(__typename=${__typename}, cropInfo=$cropInfo, picture=$picture, alt=$alt)"

            data class ProgramCropInfo(
              override val key: String?,
              override val value: List<ProgramCropInfoValue?>,
            ) : CropInfoHolder.CropInfo {
              override fun toString(): String = "CropInfo(key=$key, value=$value)"

              data class ProgramCropInfoValue(
                override val ratio: String?,
                override val url: String?,
              ) : CropInfoHolder.CropInfo.CropInfoValue {
                override fun toString(): String = "Value(ratio=$ratio, url=$url)"
              }
            }

            data class ProgramPicture(
              val __typename: String,
              override val cropInfo: List<ProgramPictureCropInfo?>,
            ) : CropInfoHolder, ImageDetails.ImagePicture {
              override fun toString(): String = "Picture(__typename=${__typename}, cropInfo=$cropInfo)"

              companion object

              data class ProgramPictureCropInfo(
                override val key: String?,
                override val value: List<ProgramPictureCropInfoValue?>,
              ) : CropInfoHolder.CropInfo {
                override fun toString(): String = "CropInfo(key=$key, value=$value)"

                data class ProgramPictureCropInfoValue(
                  override val ratio: String?,
                  override val url: String?,
                ) : CropInfoHolder.CropInfo.CropInfoValue {
                  override fun toString(): String = "Value(ratio=$ratio, url=$url)"
                }
              }
            }
          }

          data class ProgramOtherThumbnailLink(
            val __typename: String,
          ) : ProgramThumbnailLink, Audio.AudioProgramType.ProgramThumbnailLinkType {
            override fun toString(): String = "OtherThumbnailLink(__typename=${__typename})"
          }

          interface ProgramThumbnailLink : Audio.AudioProgramType.ProgramThumbnailLinkType
        }

        /**
         * This is one downloadable variant of the audio, from the RenditionFileInfo fragment.
         * Every field may be null, so a rendition can lack a URL.
         */
        data class AudioRendition(
          val __typename: String,
          override val contentType: String?,
          override val url: String?,
          override val fileSize: Int?,
        ) : RenditionFileInfo, Audio.AudioRenditionType {
          override fun toString(): String = "Rendition(__typename=${__typename}, contentType=$contentType, url=$url, fileSize=$fileSize)"

          companion object
        }

        /**
         * This wraps the teaser's plain-text form, which may be null even when the wrapper itself
         * is present.
         */
        data class AudioShortTeaserText(
          override val plainText: String?,
        ) : Audio.AudioShortTeaserTextType {
          override fun toString(): String = "ShortTeaserText(plainText=$plainText)"
        }

        interface AudioThumbnailLink : Teasable.TeasableThumbnailLink
      }

      interface Audio : Item {
        val publicationDate: String?

        val renditions: List<AudioRenditionType?>

        val shortTeaserText: AudioShortTeaserTextType?

        val duration: Int?

        val program: AudioProgramType?

        interface AudioProgramType {
          val thumbnailLink: ProgramThumbnailLinkType?

          interface ProgramThumbnailLinkType {
            companion object {
              /**
               * A safe cast that returns the image view of a program thumbnail. For example,
               * ProgramImageThumbnailLink yields itself as ImageDetails, and
               * ProgramOtherThumbnailLink yields null.
               */
              fun ProgramThumbnailLinkType.asImageThumbnailLink(): ImageDetails? = this as? ImageDetails
            }
          }
        }

        /**
         * This re-declares url and contentType as overrides of RenditionFileInfo and adds
         * fileSize. Audio renditions can therefore be read either through this type or through the
         * shared fragment type.
         */
        interface AudioRenditionType : RenditionFileInfo {
          val fileSize: Int?

          override val url: String?

          override val contentType: String?
        }

        interface AudioShortTeaserTextType {
          val plainText: String?
        }
      }

      /**
       * This models an item that matched both the Video and Teasable fragments. It has renditions
       * and a teaser text like audio, but a programID number in place of a program object and
       * duration.
       */
      data class VideoItem(
        val __typename: String,
        override val id: String,
        override val contentType: String,
        override val publicationDate: String?,
        override val renditions: List<VideoRendition?>,
        override val shortTeaserText: VideoShortTeaserText?,
        override val programID: Int?,
        override val teaserTitle: String?,
        override val thumbnailLink: VideoThumbnailLink?,
      ) : Video, Teasable {
        override fun toString(): String = "CoremediaTeasableCoremediaVideoItem(__typename=${__typename}, id=$id, contentType=$contentType, publicationDate=$publicationDate, renditions=$renditions, shortTeaserText=$shortTeaserText, programID=$programID, teaserTitle=$teaserTitle, thumbnailLink=$thumbnailLink)"

        data class VideoImageThumbnailLink(
          val __typename: String,
          override val cropInfo: List<VideoCropInfo?>,
          override val picture: VideoPicture?,
          override val alt: String?,
        ) : VideoThumbnailLink, ImageDetails, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "CoremediaImageThumbnailLink(__typename=${__typename}, cropInfo=$cropInfo, picture=$picture, alt=$alt)"

          data class VideoCropInfo(
            override val key: String?,
            override val value: List<VideoCropInfoValue?>,
          ) : CropInfoHolder.CropInfo {
            override fun toString(): String = "CropInfo(key=$key, value=$value)"

            data class VideoCropInfoValue(
              override val ratio: String?,
              override val url: String?,
            ) : CropInfoHolder.CropInfo.CropInfoValue {
              override fun toString(): String = "Value(ratio=$ratio, url=$url)"
            }
          }

          data class VideoPicture(
            val __typename: String,
            override val cropInfo: List<VideoPictureCropInfo?>,
          ) : CropInfoHolder, ImageDetails.ImagePicture {
            override fun toString(): String = "Picture(__typename=${__typename}, cropInfo=$cropInfo)"

            companion object

            data class VideoPictureCropInfo(
              override val key: String?,
              override val value: List<VideoPictureCropInfoValue?>,
            ) : CropInfoHolder.CropInfo {
              override fun toString(): String = "CropInfo(key=$key, value=$value)"

              data class VideoPictureCropInfoValue(
                override val ratio: String?,
                override val url: String?,
              ) : CropInfoHolder.CropInfo.CropInfoValue {
                override fun toString(): String = "Value(ratio=$ratio, url=$url)"
              }
            }
          }
        }

        /**
         * This is the fallback for a video thumbnail that is not an image. It carries only
         * __typename.
         */
        data class VideoOtherThumbnailLink(
          val __typename: String,
        ) : VideoThumbnailLink, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "OtherThumbnailLink(__typename=${__typename})"
        }

        /**
         * This has the same fields as AudioRendition, but it implements Video.VideoRenditionType,
         * so it belongs to the video branch of the model.
         */
        data class VideoRendition(
          val __typename: String,
          override val contentType: String?,
          override val url: String?,
          override val fileSize: Int?,
        ) : RenditionFileInfo, Video.VideoRenditionType {
          override fun toString(): String = "Rendition(__typename=${__typename}, contentType=$contentType, url=$url, fileSize=$fileSize)"

          companion object
        }

        data class VideoShortTeaserText(
          override val plainText: String?,
        ) : Video.VideoShortTeaserTextType {
          override fun toString(): String = "ShortTeaserText(plainText=$plainText)"
        }

        interface VideoThumbnailLink : Teasable.TeasableThumbnailLink
      }

      /**
       * Every item class here except OtherItem implements this. Both teaser fields are nullable,
       * so a teasable item may have no title or thumbnail.
       */
      interface Teasable : Item {
        val thumbnailLink: TeasableThumbnailLink?

        val teaserTitle: String?

        interface TeasableThumbnailLink {
          companion object {
            /**
             * The item-level counterpart of the program thumbnail cast. For example, any of the
             * ImageThumbnailLink classes returns itself, and any OtherThumbnailLink returns null,
             * so callers must handle null before reading crop info.
             */
            fun TeasableThumbnailLink.asImageThumbnailLink(): ImageDetails? = this as? ImageDetails
          }
        }
      }

      /**
       * These are the fields from the Video fragment. programID is a plain nullable number, not a
       * nested object.
       */
      interface Video : Item {
        val publicationDate: String?

        val renditions: List<VideoRenditionType?>

        val shortTeaserText: VideoShortTeaserTextType?

        val programID: Int?

        interface VideoRenditionType : RenditionFileInfo {
          val fileSize: Int?

          override val url: String?

          override val contentType: String?
        }

        interface VideoShortTeaserTextType {
          val plainText: String?
        }
      }

      /**
       * id and contentType are requested for every item regardless of its type, so they are
       * non-null on every implementation, OtherItem included.
       */
      interface Item {
        val id: String

        val contentType: String

        // Narrowing casts to the fragment an item was selected with
        companion object {
          /**
           * Each cast returns null when the item lacks that fragment. For example, an ArticleItem
           * gives non-null results from asArticle and asTeasable but null from asAudio and
           * asVideo, and OtherItem gives null from all four.
           */
          fun Item.asAudio(): Audio? = this as? Audio

          fun Item.asArticle(): Article? = this as? Article

          fun Item.asVideo(): Video? = this as? Video

          fun Item.asTeasable(): Teasable? = this as? Teasable
        }
      }

      /**
       * This models an item that matched Teasable but none of Audio, Article or Video. It has the
       * item fields plus the teaser title and thumbnail.
       */
      data class OtherTeasableItem(
        val __typename: String,
        override val id: String,
        override val contentType: String,
        override val teaserTitle: String?,
        override val thumbnailLink: OtherTeasableThumbnailLink?,
      ) : Teasable {
        override fun toString(): String = "OtherCoremediaTeasableItem(__typename=${__typename}, id=$id, contentType=$contentType, teaserTitle=$teaserTitle, thumbnailLink=$thumbnailLink)"

        data class OtherTeasableImageThumbnailLink(
          val __typename: String,
          override val cropInfo: List<OtherTeasableCropInfo?>,
          override val picture: OtherTeasablePicture?,
          override val alt: String?,
        ) : OtherTeasableThumbnailLink, ImageDetails, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "CoremediaImageThumbnailLink(__typename=${__typename}, cropInfo=$cropInfo, picture=$picture, alt=$alt)"

          data class OtherTeasableCropInfo(
            override val key: String?,
            override val value: List<OtherTeasableCropInfoValue?>,
          ) : CropInfoHolder.CropInfo {
            override fun toString(): String = "CropInfo(key=$key, value=$value)"

            data class OtherTeasableCropInfoValue(
              override val ratio: String?,
              override val url: String?,
            ) : CropInfoHolder.CropInfo.CropInfoValue {
              override fun toString(): String = "Value(ratio=$ratio, url=$url)"
            }
          }

          data class OtherTeasablePicture(
            val __typename: String,
            override val cropInfo: List<OtherTeasablePictureCropInfo?>,
          ) : CropInfoHolder, ImageDetails.ImagePicture {
            override fun toString(): String = "Picture(__typename=${__typename}, cropInfo=$cropInfo)"

            companion object

            data class OtherTeasablePictureCropInfo(
              override val key: String?,
              override val value: List<OtherTeasablePictureCropInfoValue?>,
            ) : CropInfoHolder.CropInfo {
              override fun toString(): String = "CropInfo(key=$key, value=$value)"

              data class OtherTeasablePictureCropInfoValue(
                override val ratio: String?,
                override val url: String?,
              ) : CropInfoHolder.CropInfo.CropInfoValue {
                override fun toString(): String = "Value(ratio=$ratio, url=$url)"
              }
            }
          }
        }

        data class OtherTeasableOtherThumbnailLink(
          val __typename: String,
        ) : OtherTeasableThumbnailLink, Teasable.TeasableThumbnailLink {
          override fun toString(): String = "OtherThumbnailLink(__typename=${__typename})"
        }

        interface OtherTeasableThumbnailLink : Teasable.TeasableThumbnailLink
      }

      /**
       * This models an item that matched none of the fragments. It carries only the three fields
       * requested for every item, so every cast in Item's companion returns null for it.
       */
      data class OtherItem(
        val __typename: String,
        override val id: String,
        override val contentType: String,
      ) : Item
    }
  }
}
