/*
 * Describes one GraphQL query for the Apollo client, and each instance carries only the id
 * variable. Apollo calls its methods to get the text, name and fixed identifier, to write the
 * variables through QuerySerializer, and to read the reply into Data through
 * H100CampaignDataAdapter. Data nests the aliased collection, its items and their settings,
 * targets and thumbnails. Each of these is a value class whose equals, hashCode and toString go
 * field by field. Fields that can hold several types use sealed interfaces, with one class per
 * fragment type plus an Other class for the rest.
 */
package unnamed

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashing depend only on the id variable, because the identifier from id() and the
 * query text are the same for every instance.
 */
class GetCampaignHottest100Query(
  val id: String,
) : Query<GetCampaignHottest100Query.Data> {
  /**
   * obj() wraps the adapter so that it is applied inside a JSON object, and the result is the Data
   * tree below.
   */
  override fun adapter(): Adapter<Data> = H100CampaignDataAdapter.obj()

  /**
   * Variable writing is handed to QuerySerializer together with this instance, so the id property
   * is read there, not here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      QuerySerializer.serialize(writer, customScalarAdapters, this)

  /**
   * Returns the same constant for every instance, whatever id holds; elsewhere in this class a
   * bare id names the String property, not this method.
   */
  override fun id(): String =
      "11db88d640453227a739e54d95cfc2403bbba6046a4f98988beaff7616e24d0c"

  /**
   * The text comes from the companion getter, so all instances return identical text and only the
   * variables differ.
   */
  override fun document(): String = query

  /**
   * Matches the operation name written in the query text, so the two must change together.
   */
  override fun name(): String = "GetCampaignHottest100"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is GetCampaignHottest100Query
        && id == other.id
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "GetCampaignHottest100Query(id=$id)"

  companion object {
    /**
     * The backslash before each dollar sign keeps Kotlin from reading $id as a template. The text
     * aliases CoremediaCollection as h100Campaign and spreads the Banners, Banner, BannerImages
     * and Settings fragments, and the Data classes mirror that selection.
     */
    val query: String
      get() = "query GetCampaignHottest100(\$id: ID!) { h100Campaign: CoremediaCollection(id: \$id) { __typename ...Banners contextSettings { __typename ...Settings } } }  fragment Settings on CoremediaContextSettings { raw { key value } }  fragment BannerImages on CoremediaImage { originalInfo { url } alt }  fragment Banner on CoremediaTeaser { contextSettings { __typename ...Settings } target { __typename contentType ... on CoremediaCollection { canonicalURL } ... on CoremediaExternalLink { canonicalURL } ... on CoremediaInteractive { canonicalURI } } thumbnailLink { __typename ...BannerImages } }  fragment Banners on CoremediaCollection { items { __typename id uri ...Banner } }"
  }

  /**
   * Builds a new CompiledField on each call, named data and typed by QueryRootType.type, with the
   * selection tree from GetCampaignHottest100QuerySelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      QueryRootType.type
      ).selections(GetCampaignHottest100QuerySelections.root
  ).build()

  /**
   * Top of the parsed reply, where h100Campaign may be null.
   */
  class Data(
    val h100Campaign: H100Campaign?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data
          && h100Campaign == other.h100Campaign
    }

    // For a null campaign, Kotlin's Any?.hashCode() gives 0, which agrees with equals treating two
    // null campaigns as equal.
    override fun hashCode(): Int = h100Campaign.hashCode()

    override fun toString(): String = "Data(h100Campaign=$h100Campaign)"

    // The aliased collection, with items from the Banners fragment, contextSettings from the
    // Settings fragment, and typename holding __typename. The items list may contain null entries.
    class H100Campaign(
      val typename: String,
      override val items: List<Item?>,
      val contextSettings: ContextSettings2?,
    ) : CampaignRoot {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is H100Campaign
            && typename == other.typename
            && items == other.items
            && contextSettings == other.contextSettings
      }

      /**
       * Each field folds in as result * 31 + hash, with a null counted as 0, in the same order
       * equals compares them. For example, typename hash 5, items hash 2 and null settings give
       * (5*31+2)*31+0 = 4867.
       */
      override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + (contextSettings?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "H100Campaign(__typename=$typename, items=$items, contextSettings=$contextSettings)"

      /**
       * Campaign-level settings from the Settings fragment, where raw is a list of key/value pairs
       * whose entries may be null.
       */
      class ContextSettings2(
        val typename: String,
        override val raw: List<Raw?>,
      ) : BannerPayload {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          return other is ContextSettings2
              && typename == other.typename
              && raw == other.raw
        }

        override fun hashCode(): Int {
          var result = typename.hashCode()
          result = result * 31 + raw.hashCode()
          return result
        }

        /**
         * Prints ContextSettings without the 2, the same label the item-level class uses, so the
         * two look alike in logs.
         */
        override fun toString(): String = "ContextSettings(__typename=$typename, raw=$raw)"

        /**
         * value is typed Any, so equals and hashCode defer to whatever object the reader stored,
         * and a null value cannot be stored.
         */
        class Raw(
          override val key: String,
          override val value: Any,
        ) : BannerPayload.Raw {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Raw
                && key == other.key
                && value == other.value
          }

          override fun hashCode(): Int {
            var result = key.hashCode()
            result = result * 31 + value.hashCode()
            return result
          }

          override fun toString(): String = "Raw(key=$key, value=$value)"
        }

        companion object {
          /**
           * Returns these settings as a [BannerPayload].
           */
          fun ContextSettings2.orNull(): BannerPayload? =
              if(this == null) {
                 null
              } 
              else this
        }
      }

      /**
       * Sealed, so implementers stay in this package and module. CoremediaTeaserItem carries the
       * Banner fragment fields, while OtherItem keeps only typename, id and uri.
       */
      sealed interface Item : CampaignRoot.BannerNode

      /**
       * An item carrying the Banner fragment: id and uri plus nullable settings, target and
       * thumbnail, also exposed through VotingBanner.
       */
      class CoremediaTeaserItem(
        val typename: String,
        val id: String,
        val uri: String,
        override val contextSettings: ContextSettings2?,
        override val target: Target2?,
        override val thumbnailLink: ThumbnailLink?,
      ) : Item, VotingBanner,
            CampaignRoot.BannerNode {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          return other is CoremediaTeaserItem
              && typename == other.typename
              && id == other.id
              && uri == other.uri
              && contextSettings == other.contextSettings
              && target == other.target
              && thumbnailLink == other.thumbnailLink
        }

        override fun hashCode(): Int {
          var result = typename.hashCode()
          result = result * 31 + id.hashCode()
          result = result * 31 + uri.hashCode()
          result = result * 31 + (contextSettings?.hashCode() ?: 0)
          result = result * 31 + (target?.hashCode() ?: 0)
          result = result * 31 + (thumbnailLink?.hashCode() ?: 0)
          return result
        }

        override fun toString(): String =
            "CoremediaTeaserItem(__typename=$typename, id=$id, uri=$uri, contextSettings=$contextSettings, target=$target, thumbnailLink=$thumbnailLink)"

        /**
         * Distinct from the campaign-level class of the same name. equals here tests against this
         * nested class, so campaign settings and item settings never compare equal.
         */
        class ContextSettings2(
          val typename: String,
          override val raw: List<Raw?>,
        ) : BannerPayload, VotingBanner.SettingsData {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ContextSettings2
                && typename == other.typename
                && raw == other.raw
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + raw.hashCode()
            return result
          }

          override fun toString(): String = "ContextSettings(__typename=$typename, raw=$raw)"

          /**
           * Same key/value shape as the campaign-level Raw but a separate class, so instances of
           * the two never compare equal.
           */
          class Raw(
            override val key: String,
            override val value: Any,
          ) : BannerPayload.Raw {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              return other is Raw
                  && key == other.key
                  && value == other.value
            }

            override fun hashCode(): Int {
              var result = key.hashCode()
              result = result * 31 + value.hashCode()
              return result
            }

            override fun toString(): String = "Raw(key=$key, value=$value)"
          }

          companion object
        }

        /**
         * The three classes below match the query's inline fragments on CoremediaCollection,
         * CoremediaExternalLink and CoremediaInteractive. OtherTarget holds only contentType, for
         * any other target type.
         */
        sealed interface Target2 : VotingBanner.TargetNode

        /**
         * CoremediaImageThumbnailLink carries the BannerImages fields, and OtherThumbnailLink
         * carries only typename.
         */
        sealed interface ThumbnailLink : VotingBanner.LinkNode

        class CoremediaCollectionTarget(
          val typename: String,
          override val contentType: String,
          override val canonicalURL: String?,
        ) : Target2, VotingBanner.CollectionTarget, VotingBanner.TargetNode {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CoremediaCollectionTarget
                && typename == other.typename
                && contentType == other.contentType
                && canonicalURL == other.canonicalURL
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + contentType.hashCode()
            result = result * 31 + (canonicalURL?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "CoremediaCollectionTarget(__typename=$typename, contentType=$contentType, canonicalURL=$canonicalURL)"
        }

        /**
         * Its fields match CoremediaCollectionTarget, but equals checks the class, so targets with
         * the same values in the two classes are unequal.
         */
        class CoremediaExternalLinkTarget(
          val typename: String,
          override val contentType: String,
          override val canonicalURL: String?,
        ) : Target2, VotingBanner.ExternalLinkTarget, VotingBanner.TargetNode {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CoremediaExternalLinkTarget
                && typename == other.typename
                && contentType == other.contentType
                && canonicalURL == other.canonicalURL
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + contentType.hashCode()
            result = result * 31 + (canonicalURL?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "CoremediaExternalLinkTarget(__typename=$typename, contentType=$contentType, canonicalURL=$canonicalURL)"
        }

        /**
         * Image thumbnail from BannerImages, where originalInfo and alt may each be null and
         * hashCode counts a null as 0.
         */
        class CoremediaImageThumbnailLink(
          val typename: String,
          override val originalInfo: OriginalInfo?,
          override val alt: String?,
        ) : ThumbnailLink, ContentNode,
            VotingBanner.LinkNode {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CoremediaImageThumbnailLink
                && typename == other.typename
                && originalInfo == other.originalInfo
                && alt == other.alt
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + (originalInfo?.hashCode() ?: 0)
            result = result * 31 + (alt?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "CoremediaImageThumbnailLink(__typename=$typename, originalInfo=$originalInfo, alt=$alt)"

          class OriginalInfo(
            override val url: String,
          ) : ContentNode.ContentData {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              return other is OriginalInfo
                  && url == other.url
            }

            override fun hashCode(): Int = url.hashCode()

            override fun toString(): String = "OriginalInfo(url=$url)"
          }
        }

        /**
         * Uses canonicalURI rather than canonicalURL, as the query's interactive fragment selects,
         * so code reading a target's link must handle both names.
         */
        class CoremediaInteractiveTarget(
          val typename: String,
          override val contentType: String,
          override val canonicalURI: String?,
        ) : Target2, VotingBanner.InteractiveTarget, VotingBanner.TargetNode {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CoremediaInteractiveTarget
                && typename == other.typename
                && contentType == other.contentType
                && canonicalURI == other.canonicalURI
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + contentType.hashCode()
            result = result * 31 + (canonicalURI?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "CoremediaInteractiveTarget(__typename=$typename, contentType=$contentType, canonicalURI=$canonicalURI)"
        }

        /**
         * Fallback target with only the fields the query asks of every target.
         */
        class OtherTarget(
          val typename: String,
          override val contentType: String,
        ) : Target2, VotingBanner.TargetNode {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OtherTarget
                && typename == other.typename
                && contentType == other.contentType
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + contentType.hashCode()
            return result
          }

          override fun toString(): String = "OtherTarget(__typename=$typename, contentType=$contentType)"
        }

        class OtherThumbnailLink(
          val typename: String,
        ) : ThumbnailLink, VotingBanner.LinkNode {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OtherThumbnailLink
                && typename == other.typename
          }

          override fun hashCode(): Int = typename.hashCode()

          override fun toString(): String = "OtherThumbnailLink(__typename=$typename)"
        }
      }

      /**
       * Item without the Banner fields, whose three strings are non-null, so hashCode needs no
       * null handling.
       */
      class OtherItem(
        val typename: String,
        val id: String,
        val uri: String,
      ) : Item,
          CampaignRoot.BannerNode {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          return other is OtherItem
              && typename == other.typename
              && id == other.id
              && uri == other.uri
        }

        override fun hashCode(): Int {
          var result = typename.hashCode()
          result = result * 31 + id.hashCode()
          result = result * 31 + uri.hashCode()
          return result
        }

        override fun toString(): String = "OtherItem(__typename=$typename, id=$id, uri=$uri)"
      }

      companion object {
        /**
         * Returns this campaign as a [CampaignRoot].
         */
        fun H100Campaign.orNull(): CampaignRoot? =
            if(this == null) {
               null
            } 
            else this
      }
    }
  }
}
