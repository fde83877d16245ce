package unnamed

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleImageThumbnailLink.ArticleCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleImageThumbnailLink.ArticleCropInfo.ArticleCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleImageThumbnailLink.ArticlePicture
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleImageThumbnailLink.ArticlePicture.ArticlePictureCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleImageThumbnailLink.ArticlePicture.ArticlePictureCropInfo.ArticlePictureCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleOtherThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.ArticleItem.ArticleThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioImageThumbnailLink.AudioCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioImageThumbnailLink.AudioCropInfo.AudioCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioImageThumbnailLink.AudioPicture
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioImageThumbnailLink.AudioPicture.AudioPictureCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioImageThumbnailLink.AudioPicture.AudioPictureCropInfo.AudioPictureCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioOtherThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramImageThumbnailLink.ProgramCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramImageThumbnailLink.ProgramCropInfo.ProgramCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramImageThumbnailLink.ProgramPicture
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramImageThumbnailLink.ProgramPicture.ProgramPictureCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramImageThumbnailLink.ProgramPicture.ProgramPictureCropInfo.ProgramPictureCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramOtherThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioProgram.ProgramThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioRendition
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioShortTeaserText
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem.AudioThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableImageThumbnailLink.OtherTeasableCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableImageThumbnailLink.OtherTeasableCropInfo.OtherTeasableCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableImageThumbnailLink.OtherTeasablePicture
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableImageThumbnailLink.OtherTeasablePicture.OtherTeasablePictureCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableImageThumbnailLink.OtherTeasablePicture.OtherTeasablePictureCropInfo.OtherTeasablePictureCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableOtherThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.OtherTeasableItem.OtherTeasableThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoImageThumbnailLink.VideoCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoImageThumbnailLink.VideoCropInfo.VideoCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoImageThumbnailLink.VideoPicture
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoImageThumbnailLink.VideoPicture.VideoPictureCropInfo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoImageThumbnailLink.VideoPicture.VideoPictureCropInfo.VideoPictureCropInfoValue
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoOtherThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoRendition
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoShortTeaserText
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem.VideoThumbnailLink

/**
 * Top-level adapter for the query's Data object. It reads or writes only the recommendations field
 * and hands the nested object to ItemsAdapter, wrapped in obj() and nullable(). It never opens or
 * closes the outer JSON object itself: fromJson starts inside that object, and toJson emits only
 * one name and one value, so the caller has to supply the surrounding braces on both sides.
 */
object RecommendationsAdapter: Adapter<GetSearchRecommendationsQuery.Data> {
    /**
     * Key list for selectName. A key's position here is the number its when branch matches, so
     * recommendations is 0. Reordering or inserting names without renumbering the branches would
     * send values into the wrong local.
     */
    private val RESPONSE_NAMES = listOf(
        "recommendations",
    )

    /**
     * Reads keys until selectName returns a number with no branch, then builds Data from whatever
     * was collected. A body of {"recommendations": null} and a body with no recommendations key
     * both end with a null field: the local starts null, and nullable() turns a JSON null into a
     * Kotlin null without calling ItemsAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRecommendationsQuery.Data {
        var _recommendations: GetSearchRecommendationsQuery.Data.Recommendations? = null
        // selectName returns the position of the next key that appears in RESPONSE_NAMES and skips
        // the values of keys that do not. Once the object has no keys left it returns -1, which
        // lands in the else branch; break is the only way out of this loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated recommendations key is read again, and the later value replaces the
                // earlier one, because each match just reassigns the local.
                0 -> _recommendations = ItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes one positional argument, and it may be null here, since nothing
        // forces the local.
        return GetSearchRecommendationsQuery.Data(
            _recommendations
        )
    }

    /**
     * Writes the name first because JsonWriter pairs each name with the value written right after
     * it. A null recommendations is written as JSON null rather than left out, so the written
     * object always carries the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRecommendationsQuery.Data) {
        writer.name("recommendations")
        
        // Uses the same wrapped adapter as fromJson so that reading and writing agree on the
        // shape: obj() writes the braces around ItemsAdapter's fields, and nullable() handles a
        // null value before ItemsAdapter sees it.
        ItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
    }

    /**
     * Holds the items list of Recommendations and every adapter that element dispatch needs. The
     * items key is its only field.
     */
    object ItemsAdapter: Adapter<Recommendations> {
        /**
         * Position 0 is items. Any other key in the recommendations object is skipped by
         * selectName, so it never reaches this adapter.
         */
        private val RESPONSE_NAMES = listOf(
            "items",
        )

        /**
         * Collects the items array into a local and builds Recommendations from it. Unlike the
         * parent field, items is mandatory: the local starts null and is forced with !! at the
         * end. A recommendations object of {} therefore raises a NullPointerException instead of
         * producing an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recommendations {
            var _items: List<Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read the adapter chain from the inside out: ContentDispatchAdapter decodes
                    // one element, obj() handles that element's braces, nullable() allows the
                    // element to be JSON null, and list() walks the array. For [article, null] the
                    // result is a two-element list whose second entry is null. An empty array
                    // gives an empty list, which passes the later !! check.
                    0 -> _items = ContentDispatchAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                    else -> break
                }
            }
            // Only the list's presence is checked. Null elements are not filtered out, so every
            // element keeps its index from the JSON array.
            return Recommendations(
                _items!!
            )
        }

        /**
         * Writes the single items key. As in fromJson, the list adapter has no outer nullable(),
         * while each element goes through nullable(), so null elements are written back as JSON
         * null in their original positions.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Recommendations) {
            writer.name("items")
            
            ContentDispatchAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items) 
        }

        /**
         * Polymorphic element adapter. When reading, the concrete Item subclass is chosen from the
         * JSON typename; when writing, it is chosen from the runtime class. It forwards to five
         * field adapters, which do not implement Adapter themselves but take the typename, already
         * read, as an extra argument.
         */
        object ContentDispatchAdapter: Adapter<Item> {
            /**
             * Reads the element's typename first and passes it on, so each branch adapter starts
             * with a known typename even if its own loop never meets a __typename key. For
             * example, an element with the audio typename goes to TeaserContentAdapter and becomes
             * an AudioItem, while one with the person, map or film typename goes to
             * ImageTeaserAdapter and becomes an OtherTeasableItem.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
                // Three typenames get their own shapes (article, audio and video), and twenty
                // listed typenames share ImageTeaserAdapter. Any typename that is not listed falls
                // through to TypenameOnlyAdapter. Moving a typename into the shared list changes
                // its result from OtherItem to OtherTeasableItem, along with the set of fields
                // that are kept.
                return when(val typeName = reader.readTypename()) {
                    "CoremediaArticle" -> ItemUnionAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaPerson" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaRecipe" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaProgram" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaSeries" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaImage" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaTeaser" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaTicker" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaGallery" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaMap" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaDownloadObject" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaBook" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaFeed" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaFilm" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaGame" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaExternalLink" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaCollection" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaAudio" -> TeaserContentAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaGroup" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaTrack" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaVideo" -> TeaserDispatchAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaInteractive" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    "CoremediaHTMLFragment" -> ImageTeaserAdapter.fromJson(reader, customScalarAdapters, typeName)
                    else ->
                        // Fall back to 'OtherItem'
                        TypenameOnlyAdapter.fromJson(reader, customScalarAdapters, typeName)
                }
            }

            /**
             * Chooses the writer from the runtime subclass, not from the stored typename, so an
             * ArticleItem is always written by ItemUnionAdapter whatever string its __typename
             * holds. The branches mirror the results fromJson can produce: five subclasses, one
             * writer each.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
                when(value)  {
                    is ArticleItem -> ItemUnionAdapter.toJson(writer, customScalarAdapters, value)
                    is OtherTeasableItem -> ImageTeaserAdapter.toJson(writer, customScalarAdapters, value)
                    is AudioItem -> TeaserContentAdapter.toJson(writer, customScalarAdapters, value)
                    is VideoItem -> TeaserDispatchAdapter.toJson(writer, customScalarAdapters, value)
                    is OtherItem -> TypenameOnlyAdapter.toJson(writer, customScalarAdapters, value)
                }
            }

            
        }

        /**
         * Reads and writes OtherItem, the catch-all for typenames that ContentDispatchAdapter does
         * not list. It keeps only the typename, id and contentType. Any other fields on such an
         * element are skipped when read and missing from any later write.
         */
        object TypenameOnlyAdapter {
            /**
             * Positions 0, 1 and 2 map to __typename, id and contentType in the when below.
             */
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "id",
                "contentType",
            )

            /**
             * Parses the remaining keys of an element whose typename the dispatcher has already
             * read. The typename is a parameter because it comes from the dispatcher's
             * readTypename call rather than from this loop.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): OtherItem {
                // Seeded with the dispatcher's value, so the result has a typename even when the
                // loop sees no __typename key. If the key does appear, the value read from it
                // replaces the seed.
                var _typename: String = typeName
                var _id: String? = null
                var _contentType: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        2 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters) 
                        
                        else -> break
                    }
                }
                // id and contentType are required. An element with a typename and an id but no
                // contentType throws a NullPointerException at the !!. The exception propagates
                // out through the list and item adapters, so the entire read fails, not just this
                // one element.
                return OtherItem(
                    _typename,
                    _id!!, 
                    _contentType!!, 
                )
            }

            /**
             * Writes the three keys in RESPONSE_NAMES order. The obj() wrapper around
             * ContentDispatchAdapter in ItemsAdapter opens and closes the element object around
             * them.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OtherItem
            ) {
                // The typename is written from the stored value, so a read followed by a write
                // keeps the exact string that was read, including one the dispatcher did not
                // recognise.
                writer.name("__typename")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.id) 
                writer.name("contentType")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
            }
        }

        /**
         * Reads and writes OtherTeasableItem, shared by the twenty typenames listed in
         * ContentDispatchAdapter. On top of the catch-all fields, it reads an optional teaser
         * title and an optional thumbnail link; the link's concrete type is again chosen by
         * typename.
         */
        object ImageTeaserAdapter {
            /**
             * Positions: __typename 0, id 1, contentType 2, teaserTitle 3, thumbnailLink 4. The
             * when branches use the same numbers, so a new key belongs at the end unless every
             * later branch is renumbered.
             */
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "id",
                "contentType",
                "teaserTitle",
                "thumbnailLink",
            )

            /**
             * Uses the same loop as the catch-all adapter, plus two optional keys. For
             * {"id":"1","contentType":"c","teaserTitle":null} the result has the dispatcher's
             * typename, id 1, contentType c, and a null title and thumbnail.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): OtherTeasableItem {
                var _typename: String = typeName
                var _id: String? = null
                var _contentType: String? = null
                var _teaserTitle: String? = null
                var _thumbnailLink: OtherTeasableThumbnailLink? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        2 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters) 
                        // teaserTitle goes through the nullable string adapter, so a JSON null and
                        // a missing key both leave it null.
                        3 -> _teaserTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        // The thumbnail's own typename decides between an image link and a
                        // typename-only link. nullable() turns a JSON null thumbnail into null
                        // before that dispatch runs.
                        4 -> _thumbnailLink = OtherTeasableThumbnailLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        
                        else -> break
                    }
                }
                // Only id and contentType are forced with !!. The arguments are positional, so
                // this order is what connects each local to its field.
                return OtherTeasableItem(
                    _typename,
                    _id!!, 
                    _contentType!!, 
                    _teaserTitle, 
                    _thumbnailLink, 
                )
            }

            /**
             * Writes all five keys in RESPONSE_NAMES order. A missing title or thumbnail is
             * written as null rather than left out.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OtherTeasableItem
            ) {
                writer.name("__typename")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.id) 
                writer.name("contentType")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
                writer.name("teaserTitle")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle) 
                writer.name("thumbnailLink")
                
                // Uses the same wrapped link adapter as the reader: obj() writes the link's
                // braces, and the link's subclass is chosen again at write time.
                OtherTeasableThumbnailLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnailLink) 
            }

            /**
             * Polymorphic adapter for the teaser's thumbnail. The image typename selects the
             * image-link reader, which handles crop data, a picture and alt text. Every other
             * typename produces a link that records only its typename.
             */
            object OtherTeasableThumbnailLinkAdapter: Adapter<OtherTeasableThumbnailLink> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherTeasableThumbnailLink {
                    // The typename is read before branching so it can be handed to whichever
                    // adapter is chosen. A thumbnail with any typename other than the image one
                    // lands in the fallback branch and keeps that string.
                    return when(val typeName = reader.readTypename()) {
                        "CoremediaImage" -> OtherTeasableImageThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                        else ->
                            // Fall back to 'OtherTeasableOtherThumbnailLink'
                            OtherTeasableOtherThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherTeasableThumbnailLink) {
                    // The write side dispatches on the runtime subclass. Its two branches
                    // correspond one to one with the two results fromJson can produce.
                    when(value)  {
                        is OtherTeasableImageThumbnailLink -> OtherTeasableImageThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                        is OtherTeasableOtherThumbnailLink -> OtherTeasableOtherThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                    }
                }

                /**
                 * Minimal link shape that records the typename and nothing else. Extra keys on a
                 * non-image thumbnail are skipped when read and absent when written.
                 */
                object OtherTeasableOtherThumbnailLinkAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                    )

                    /**
                     * Loops only to consume the object's remaining keys through selectName. With
                     * one known key, the single branch can do nothing but replace the seeded
                     * typename.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): OtherTeasableOtherThumbnailLink {
                        var _typename: String = typeName
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        // Nothing is forced here, because the typename local is non-null from the
                        // start.
                        return OtherTeasableOtherThumbnailLink(
                            _typename, 
                        )
                    }

                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: OtherTeasableOtherThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                    }
                }

                /**
                 * Image variant of the teaser link. Besides the typename, it reads a crop-info
                 * list, an optional nested picture with its own crop list, and optional alt text.
                 */
                object OtherTeasableImageThumbnailLinkAdapter {
                    /**
                     * Positions: __typename 0, cropInfo 1, picture 2, alt 3.
                     */
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "cropInfo",
                        "picture",
                        "alt",
                    )

                    /**
                     * cropInfo is the one required field of an image link: it starts null and is
                     * forced at the end, while picture and alt may be missing. For
                     * {"cropInfo":[],"alt":"a"} the result has an empty crop list, no picture, and
                     * alt a.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): OtherTeasableImageThumbnailLink {
                        var _typename: String = typeName
                        var _cropInfo: List<OtherTeasableCropInfo?>? = null
                        var _picture: OtherTeasablePicture? = null
                        var _alt: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                // Each crop-info element is an object read by
                                // OtherTeasableCropInfoAdapter. Elements may be JSON null, but the
                                // list must be present.
                                1 -> _cropInfo = OtherTeasableCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                // picture is a separate nested object. Its crop data is read by a
                                // different adapter chain than the link's own cropInfo, although
                                // both chains end in ratio/url pairs.
                                2 -> _picture = OtherTeasablePictureAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                                3 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        // Arguments follow the constructor's positional order: typename, the
                        // forced crop list, picture, alt.
                        return OtherTeasableImageThumbnailLink(
                            _typename, 
                            _cropInfo!!, 
                            _picture, 
                            _alt, 
                        )
                    }

                    /**
                     * Writes typename, cropInfo, picture and alt in that order. cropInfo goes
                     * through the list adapter with no outer nullable(), matching how strictly it
                     * is read.
                     */
                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: OtherTeasableImageThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                        writer.name("cropInfo")
                        
                        OtherTeasableCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        writer.name("picture")
                        
                        OtherTeasablePictureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture) 
                        writer.name("alt")
                        
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt) 
                    }

                    /**
                     * Adapter for the picture nested inside a teaser image link. Unlike the link
                     * adapters, it is a full Adapter used through obj(), so it receives no seeded
                     * typename.
                     */
                    object OtherTeasablePictureAdapter: Adapter<OtherTeasablePicture> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "cropInfo",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherTeasablePicture {
                            // Starts as null because no dispatcher supplies a typename here. A
                            // picture object without a __typename key therefore fails the !! check
                            // below.
                            var _typename: String? = null
                            var _cropInfo: List<OtherTeasablePictureCropInfo?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _cropInfo = OtherTeasablePictureCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            // Both fields are required, so a picture that lacks either __typename
                            // or cropInfo throws a NullPointerException.
                            // {"__typename":"P","cropInfo":[]} is the smallest object that passes.
                            return OtherTeasablePicture(
                                _typename!!, 
                                _cropInfo!!, 
                            )
                        }

                        /**
                         * Writes __typename and then cropInfo; this shape has no optional fields.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: OtherTeasablePicture
                        ) {
                            writer.name("__typename")
                            
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                            writer.name("cropInfo")
                            
                            OtherTeasablePictureCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        }

                        /**
                         * One entry of the picture's crop list: an optional key plus a required
                         * list of ratio/url values.
                         */
                        object OtherTeasablePictureCropInfoAdapter: Adapter<OtherTeasablePictureCropInfo> {
                            private val RESPONSE_NAMES = listOf(
                                "key",
                                "value",
                            )

                            /**
                             * For {"key":"k","value":[{"ratio":"r","url":"u"}]} this returns key k
                             * with a one-element value list. Without a value key it throws at the
                             * !!.
                             */
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherTeasablePictureCropInfo {
                                var _key: String? = null
                                var _value: List<OtherTeasablePictureCropInfoValue?>? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        // key goes through the nullable reader, so an entry
                                        // without a key is still accepted.
                                        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _value = OtherTeasablePictureCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // The value list is forced; an empty array gives an empty list and
                                // passes.
                                return OtherTeasablePictureCropInfo(
                                    _key, 
                                    _value!!, 
                                )
                            }

                            /**
                             * Writes key and then value; a null key is written as JSON null.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: OtherTeasablePictureCropInfo
                            ) {
                                writer.name("key")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                                writer.name("value")
                                
                                OtherTeasablePictureCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                            }

                            /**
                             * Leaf of the picture crop chain: a ratio string and a url string.
                             * Both are optional and are kept as text without being parsed.
                             */
                            object OtherTeasablePictureCropInfoValueAdapter: Adapter<OtherTeasablePictureCropInfoValue> {
                                private val RESPONSE_NAMES = listOf(
                                    "ratio",
                                    "url",
                                )

                                /**
                                 * Nothing here is forced, so even an empty object {} becomes a
                                 * value whose ratio and url are both null.
                                 */
                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherTeasablePictureCropInfoValue {
                                    var _ratio: String? = null
                                    var _url: String? = null
                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            
                                            else -> break
                                        }
                                    }
                                    return OtherTeasablePictureCropInfoValue(
                                        _ratio, 
                                        _url, 
                                    )
                                }

                                /**
                                 * Writes ratio and then url, each as JSON null when absent, so the
                                 * written object always has both keys.
                                 */
                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: OtherTeasablePictureCropInfoValue
                                ) {
                                    writer.name("ratio")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                    writer.name("url")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                                }
                            }
                        }
                    }

                    /**
                     * Crop-info entry attached directly to the teaser image link. It is read the
                     * same way as the picture's entries, but into separate types.
                     */
                    object OtherTeasableCropInfoAdapter: Adapter<OtherTeasableCropInfo> {
                        private val RESPONSE_NAMES = listOf(
                            "key",
                            "value",
                        )

                        /**
                         * key is optional and the value list is required. If the value key appears
                         * twice, the last list read is kept.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherTeasableCropInfo {
                            var _key: String? = null
                            var _value: List<OtherTeasableCropInfoValue?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _value = OtherTeasableCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            // Throws when value was never seen; key may stay null.
                            return OtherTeasableCropInfo(
                                _key, 
                                _value!!, 
                            )
                        }

                        /**
                         * Writes key and value in that order, nulls included.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: OtherTeasableCropInfo
                        ) {
                            writer.name("key")
                            
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                            writer.name("value")
                            
                            OtherTeasableCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                        }

                        /**
                         * Leaf of the link-level crop chain, with optional ratio and url.
                         */
                        object OtherTeasableCropInfoValueAdapter: Adapter<OtherTeasableCropInfoValue> {
                            private val RESPONSE_NAMES = listOf(
                                "ratio",
                                "url",
                            )

                            /**
                             * Both locals may stay null, so the constructor call below has nothing
                             * to force.
                             */
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherTeasableCropInfoValue {
                                var _ratio: String? = null
                                var _url: String? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                return OtherTeasableCropInfoValue(
                                    _ratio, 
                                    _url, 
                                )
                            }

                            /**
                             * Always emits both keys, whether or not they hold null.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: OtherTeasableCropInfoValue
                            ) {
                                writer.name("ratio")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                writer.name("url")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                            }
                        }
                    }
                }
            }
        }

        /**
         * Reads and writes AudioItem, used for the audio typename. Added to the common item fields
         * are a publication date, an optional program with its own thumbnail, a required
         * renditions list, an optional integer duration, an optional short teaser text, a title
         * and a thumbnail.
         */
        object TeaserContentAdapter {
            /**
             * Ten keys, numbered from 0 for __typename to 9 for thumbnailLink. The branch numbers
             * below follow this list; for example, renditions is 5 and duration is 6.
             */
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "id",
                "contentType",
                "publicationDate",
                "program",
                "renditions",
                "duration",
                "shortTeaserText",
                "teaserTitle",
                "thumbnailLink",
            )

            /**
             * Fills ten locals from the element's keys in whatever order they arrive, because
             * selectName looks up each key in the whole list. An input with id, contentType and
             * "renditions":[] but nothing else gives an AudioItem with an empty renditions list
             * and every optional field null.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): AudioItem {
                var _typename: String = typeName
                var _id: String? = null
                var _contentType: String? = null
                var _publicationDate: String? = null
                var _program: AudioProgram? = null
                var _renditions: List<AudioRendition?>? = null
                // duration is read as a JSON number through the nullable int adapter; a null or
                // missing duration stays null.
                var _duration: Int? = null
                var _shortTeaserText: AudioShortTeaserText? = null
                var _teaserTitle: String? = null
                var _thumbnailLink: AudioThumbnailLink? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        2 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters) 
                        3 -> _publicationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        // program is a nested object whose only field is a thumbnail link; a JSON
                        // null gives a null program.
                        4 -> _program = AudioProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        // Same list shape as items: the array is required, elements may be null,
                        // and each element is an object.
                        5 -> _renditions = AudioRenditionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                        6 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
                        7 -> _shortTeaserText = AudioShortTeaserTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        8 -> _teaserTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        9 -> _thumbnailLink = AudioThumbnailLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        
                        else -> break
                    }
                }
                // Required fields are id, contentType and renditions. A missing renditions key
                // throws, while an empty renditions array does not: the first leaves the local
                // null, the second sets it to an empty list.
                return AudioItem(
                    _typename,
                    _id!!, 
                    _contentType!!, 
                    _publicationDate, 
                    _program, 
                    _renditions!!, 
                    _duration, 
                    _shortTeaserText, 
                    _teaserTitle, 
                    _thumbnailLink, 
                )
            }

            /**
             * Writes all ten keys in RESPONSE_NAMES order, with null values written out.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AudioItem
            ) {
                writer.name("__typename")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.id) 
                writer.name("contentType")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
                writer.name("publicationDate")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicationDate) 
                writer.name("program")
                
                AudioProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.program) 
                writer.name("renditions")
                
                // renditions is written without an outer nullable(), matching how strictly it is
                // read.
                AudioRenditionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.renditions) 
                writer.name("duration")
                
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration) 
                writer.name("shortTeaserText")
                
                AudioShortTeaserTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.shortTeaserText) 
                writer.name("teaserTitle")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle) 
                writer.name("thumbnailLink")
                
                AudioThumbnailLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnailLink) 
            }

            /**
             * Thumbnail dispatcher for audio items, with the same rule as for teasers: the image
             * typename gets the full image link, and any other typename gets a typename-only link.
             */
            object AudioThumbnailLinkAdapter: Adapter<AudioThumbnailLink> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioThumbnailLink {
                    // The typename is read once here and passed down, so the chosen adapter does
                    // not depend on finding __typename again.
                    return when(val typeName = reader.readTypename()) {
                        "CoremediaImage" -> AudioImageThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                        else ->
                            // Fall back to 'AudioOtherThumbnailLink'
                            AudioOtherThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioThumbnailLink) {
                    // The runtime subclass picks the writer, and each subclass has exactly one
                    // writer.
                    when(value)  {
                        is AudioImageThumbnailLink -> AudioImageThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                        is AudioOtherThumbnailLink -> AudioOtherThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                    }
                }

                /**
                 * Records only the typename of a non-image audio thumbnail.
                 */
                object AudioOtherThumbnailLinkAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                    )

                    /**
                     * The seed from the dispatcher is the result unless the loop meets a
                     * __typename key.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): AudioOtherThumbnailLink {
                        var _typename: String = typeName
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        return AudioOtherThumbnailLink(
                            _typename, 
                        )
                    }

                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: AudioOtherThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                    }
                }

                /**
                 * Image link for audio items: required cropInfo, optional picture and optional
                 * alt.
                 */
                object AudioImageThumbnailLinkAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "cropInfo",
                        "picture",
                        "alt",
                    )

                    /**
                     * Same four-key loop as the teaser image link. A cropInfo array holding two
                     * entries, the second of them null, gives a two-element list with a null in
                     * second place.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): AudioImageThumbnailLink {
                        var _typename: String = typeName
                        var _cropInfo: List<AudioCropInfo?>? = null
                        var _picture: AudioPicture? = null
                        var _alt: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                1 -> _cropInfo = AudioCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                2 -> _picture = AudioPictureAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                                3 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        // cropInfo is forced; picture and alt pass through as read.
                        return AudioImageThumbnailLink(
                            _typename, 
                            _cropInfo!!, 
                            _picture, 
                            _alt, 
                        )
                    }

                    /**
                     * Writes typename, cropInfo, picture and alt, in that order.
                     */
                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: AudioImageThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                        writer.name("cropInfo")
                        
                        AudioCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        writer.name("picture")
                        
                        AudioPictureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture) 
                        writer.name("alt")
                        
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt) 
                    }

                    /**
                     * Picture nested in an audio image link, read through obj() without a seeded
                     * typename.
                     */
                    object AudioPictureAdapter: Adapter<AudioPicture> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "cropInfo",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioPicture {
                            // The typename has to come from the JSON itself; without a __typename
                            // key the !! below throws.
                            var _typename: String? = null
                            var _cropInfo: List<AudioPictureCropInfo?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _cropInfo = AudioPictureCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            // Both arguments are forced, so a picture with only a typename is
                            // rejected.
                            return AudioPicture(
                                _typename!!, 
                                _cropInfo!!, 
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: AudioPicture
                        ) {
                            writer.name("__typename")
                            
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                            writer.name("cropInfo")
                            
                            AudioPictureCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        }

                        /**
                         * Crop entry of an audio picture: an optional key and a required list of
                         * ratio/url values.
                         */
                        object AudioPictureCropInfoAdapter: Adapter<AudioPictureCropInfo> {
                            private val RESPONSE_NAMES = listOf(
                                "key",
                                "value",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioPictureCropInfo {
                                var _key: String? = null
                                var _value: List<AudioPictureCropInfoValue?>? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _value = AudioPictureCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // Throws when the value key is absent; an empty value array is
                                // accepted.
                                return AudioPictureCropInfo(
                                    _key, 
                                    _value!!, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: AudioPictureCropInfo
                            ) {
                                writer.name("key")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                                writer.name("value")
                                
                                AudioPictureCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                            }

                            /**
                             * Leaf ratio/url pair; both fields are optional.
                             */
                            object AudioPictureCropInfoValueAdapter: Adapter<AudioPictureCropInfoValue> {
                                private val RESPONSE_NAMES = listOf(
                                    "ratio",
                                    "url",
                                )

                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioPictureCropInfoValue {
                                    var _ratio: String? = null
                                    var _url: String? = null
                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            
                                            else -> break
                                        }
                                    }
                                    // {"url":"u"} gives ratio null and url u.
                                    return AudioPictureCropInfoValue(
                                        _ratio, 
                                        _url, 
                                    )
                                }

                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: AudioPictureCropInfoValue
                                ) {
                                    writer.name("ratio")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                    writer.name("url")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                                }
                            }
                        }
                    }

                    /**
                     * Crop entry attached to the audio image link itself, separate from the
                     * picture's crop entries.
                     */
                    object AudioCropInfoAdapter: Adapter<AudioCropInfo> {
                        private val RESPONSE_NAMES = listOf(
                            "key",
                            "value",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioCropInfo {
                            var _key: String? = null
                            var _value: List<AudioCropInfoValue?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _value = AudioCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            // The value list is forced and the key may be null.
                            return AudioCropInfo(
                                _key, 
                                _value!!, 
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: AudioCropInfo
                        ) {
                            writer.name("key")
                            
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                            writer.name("value")
                            
                            AudioCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                        }

                        /**
                         * Ratio/url leaf for the audio link's crop entries.
                         */
                        object AudioCropInfoValueAdapter: Adapter<AudioCropInfoValue> {
                            private val RESPONSE_NAMES = listOf(
                                "ratio",
                                "url",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioCropInfoValue {
                                var _ratio: String? = null
                                var _url: String? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // Neither field is forced, so a partial object is accepted.
                                return AudioCropInfoValue(
                                    _ratio, 
                                    _url, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: AudioCropInfoValue
                            ) {
                                writer.name("ratio")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                writer.name("url")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                            }
                        }
                    }
                }
            }

            /**
             * Wrapper around one optional plainText string for the audio teaser text.
             */
            object AudioShortTeaserTextAdapter: Adapter<AudioShortTeaserText> {
                private val RESPONSE_NAMES = listOf(
                    "plainText",
                )

                /**
                 * Keys other than plainText are skipped, so an object with only other keys gives
                 * plainText null.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioShortTeaserText {
                    var _plainText: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _plainText = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                            
                            else -> break
                        }
                    }
                    return AudioShortTeaserText(
                        _plainText, 
                    )
                }

                /**
                 * Writes plainText even when it is null.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: AudioShortTeaserText
                ) {
                    writer.name("plainText")
                    
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.plainText) 
                }
            }

            /**
             * One rendition of an audio item: a required typename plus an optional content type,
             * url and integer file size.
             */
            object AudioRenditionAdapter: Adapter<AudioRendition> {
                private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentType",
                    "url",
                    "fileSize",
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioRendition {
                    // Starts as null because renditions are not dispatched; a rendition without
                    // __typename fails at the !! below.
                    var _typename: String? = null
                    var _contentType: String? = null
                    var _url: String? = null
                    var _fileSize: Int? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                            1 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                            2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                            // fileSize is read as a JSON number through the nullable int adapter;
                            // a missing size stays null.
                            3 -> _fileSize = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
                            
                            else -> break
                        }
                    }
                    return AudioRendition(
                        _typename!!, 
                        _contentType, 
                        _url, 
                        _fileSize, 
                    )
                }

                /**
                 * Writes the four keys in list order, with nulls for missing values.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: AudioRendition
                ) {
                    writer.name("__typename")
                    
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                    writer.name("contentType")
                    
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
                    writer.name("url")
                    
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                    writer.name("fileSize")
                    
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.fileSize) 
                }
            }

            /**
             * The audio item's program, reduced to its thumbnail link; selectName skips any other
             * program fields.
             */
            object AudioProgramAdapter: Adapter<AudioProgram> {
                private val RESPONSE_NAMES = listOf(
                    "thumbnailLink",
                )

                /**
                 * {} and {"thumbnailLink":null} both give a program whose link is null, because
                 * the local starts null and nullable() maps a JSON null to null.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioProgram {
                    var _thumbnailLink: AudioProgram.ProgramThumbnailLink? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _thumbnailLink = ProgramThumbnailLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                            
                            else -> break
                        }
                    }
                    return AudioProgram(
                        _thumbnailLink, 
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: AudioProgram
                ) {
                    writer.name("thumbnailLink")
                    
                    ProgramThumbnailLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnailLink) 
                }

                /**
                 * Thumbnail dispatcher for the program, using the same image-or-other rule as the
                 * item-level dispatchers.
                 */
                object ProgramThumbnailLinkAdapter: Adapter<ProgramThumbnailLink> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramThumbnailLink {
                        // The typename is read before branching and passed to the chosen adapter
                        // as its seed.
                        return when(val typeName = reader.readTypename()) {
                            "CoremediaImage" -> ProgramImageThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                            else ->
                                // Fall back to 'ProgramOtherThumbnailLink'
                                ProgramOtherThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                        }
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramThumbnailLink) {
                        // Two subclasses, two writers.
                        when(value)  {
                            is ProgramImageThumbnailLink -> ProgramImageThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                            is ProgramOtherThumbnailLink -> ProgramOtherThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                        }
                    }

                    /**
                     * Typename-only program thumbnail.
                     */
                    object ProgramOtherThumbnailLinkAdapter {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                        )

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): ProgramOtherThumbnailLink {
                            var _typename: String = typeName
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            return ProgramOtherThumbnailLink(
                                _typename, 
                            )
                        }

                        fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ProgramOtherThumbnailLink
                        ) {
                            writer.name("__typename")
                            
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                        }
                    }

                    /**
                     * Image link for the program thumbnail: required cropInfo, optional picture
                     * and optional alt.
                     */
                    object ProgramImageThumbnailLinkAdapter {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "cropInfo",
                            "picture",
                            "alt",
                        )

                        /**
                         * Reads the four keys into locals. The typename local starts from the
                         * dispatcher's value, so it never needs forcing.
                         */
                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): ProgramImageThumbnailLink {
                            var _typename: String = typeName
                            var _cropInfo: List<ProgramCropInfo?>? = null
                            var _picture: ProgramPicture? = null
                            var _alt: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _cropInfo = ProgramCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    2 -> _picture = ProgramPictureAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                                    3 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            return ProgramImageThumbnailLink(
                                _typename, 
                                _cropInfo!!, 
                                _picture, 
                                _alt, 
                            )
                        }

                        /**
                         * Writes typename, cropInfo, picture and alt in list order.
                         */
                        fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ProgramImageThumbnailLink
                        ) {
                            writer.name("__typename")
                            
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                            writer.name("cropInfo")
                            
                            ProgramCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                            writer.name("picture")
                            
                            ProgramPictureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture) 
                            writer.name("alt")
                            
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt) 
                        }

                        /**
                         * Picture nested inside the program image link; both of its fields are
                         * required.
                         */
                        object ProgramPictureAdapter: Adapter<ProgramPicture> {
                            private val RESPONSE_NAMES = listOf(
                                "__typename",
                                "cropInfo",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPicture {
                                var _typename: String? = null
                                var _cropInfo: List<ProgramPictureCropInfo?>? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _cropInfo = ProgramPictureCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // Throws when either __typename or cropInfo is missing.
                                return ProgramPicture(
                                    _typename!!, 
                                    _cropInfo!!, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: ProgramPicture
                            ) {
                                writer.name("__typename")
                                
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                                writer.name("cropInfo")
                                
                                ProgramPictureCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                            }

                            /**
                             * Crop entry of the program picture: an optional key and a required
                             * value list.
                             */
                            object ProgramPictureCropInfoAdapter: Adapter<ProgramPictureCropInfo> {
                                private val RESPONSE_NAMES = listOf(
                                    "key",
                                    "value",
                                )

                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPictureCropInfo {
                                    var _key: String? = null
                                    var _value: List<ProgramPictureCropInfoValue?>? = null
                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            1 -> _value = ProgramPictureCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                            
                                            else -> break
                                        }
                                    }
                                    // The value list is forced; the key may be null.
                                    return ProgramPictureCropInfo(
                                        _key, 
                                        _value!!, 
                                    )
                                }

                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: ProgramPictureCropInfo
                                ) {
                                    writer.name("key")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                                    writer.name("value")
                                    
                                    ProgramPictureCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                                }

                                /**
                                 * Ratio/url leaf of the program picture crop chain.
                                 */
                                object ProgramPictureCropInfoValueAdapter: Adapter<ProgramPictureCropInfoValue> {
                                    private val RESPONSE_NAMES = listOf(
                                        "ratio",
                                        "url",
                                    )

                                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPictureCropInfoValue {
                                        var _ratio: String? = null
                                        var _url: String? = null
                                        while (true) {
                                            when (reader.selectName(RESPONSE_NAMES)) {
                                                0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                                1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                                
                                                else -> break
                                            }
                                        }
                                        // Both fields pass through unforced.
                                        return ProgramPictureCropInfoValue(
                                            _ratio, 
                                            _url, 
                                        )
                                    }

                                    override fun toJson(
                                        writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        value: ProgramPictureCropInfoValue
                                    ) {
                                        writer.name("ratio")
                                        
                                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                        writer.name("url")
                                        
                                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                                    }
                                }
                            }
                        }

                        /**
                         * Crop entry attached to the program image link.
                         */
                        object ProgramCropInfoAdapter: Adapter<ProgramCropInfo> {
                            private val RESPONSE_NAMES = listOf(
                                "key",
                                "value",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramCropInfo {
                                var _key: String? = null
                                var _value: List<ProgramCropInfoValue?>? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _value = ProgramCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // Missing value throws; key stays optional.
                                return ProgramCropInfo(
                                    _key, 
                                    _value!!, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: ProgramCropInfo
                            ) {
                                writer.name("key")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                                writer.name("value")
                                
                                ProgramCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                            }

                            /**
                             * Ratio/url leaf for the program link's crop entries.
                             */
                            object ProgramCropInfoValueAdapter: Adapter<ProgramCropInfoValue> {
                                private val RESPONSE_NAMES = listOf(
                                    "ratio",
                                    "url",
                                )

                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramCropInfoValue {
                                    var _ratio: String? = null
                                    var _url: String? = null
                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            
                                            else -> break
                                        }
                                    }
                                    // {} gives ratio and url both null.
                                    return ProgramCropInfoValue(
                                        _ratio, 
                                        _url, 
                                    )
                                }

                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: ProgramCropInfoValue
                                ) {
                                    writer.name("ratio")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                    writer.name("url")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Reads and writes VideoItem, used for the video typename. Compared with AudioItem, it has
         * no program object and no duration, but it has an optional integer programID and the same
         * required renditions list.
         */
        object TeaserDispatchAdapter {
            /**
             * Nine keys, from __typename at 0 to thumbnailLink at 8; programID is 6. The key must
             * match the JSON spelling exactly, capital ID included.
             */
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "id",
                "contentType",
                "publicationDate",
                "renditions",
                "shortTeaserText",
                "programID",
                "teaserTitle",
                "thumbnailLink",
            )

            /**
             * For an element with id, contentType, "renditions":[] and "programID":42, this
             * returns a VideoItem whose programID is 42 and whose other optional fields are null.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): VideoItem {
                var _typename: String = typeName
                var _id: String? = null
                var _contentType: String? = null
                var _publicationDate: String? = null
                var _renditions: List<VideoRendition?>? = null
                var _shortTeaserText: VideoShortTeaserText? = null
                // The local is spelled _programId, while the JSON key and the property read in
                // toJson are spelled programID. The constructor call is positional, so only the
                // argument order links them.
                var _programId: Int? = null
                var _teaserTitle: String? = null
                var _thumbnailLink: VideoThumbnailLink? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        2 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters) 
                        3 -> _publicationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        4 -> _renditions = VideoRenditionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                        5 -> _shortTeaserText = VideoShortTeaserTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        6 -> _programId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
                        7 -> _teaserTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        8 -> _thumbnailLink = VideoThumbnailLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        
                        else -> break
                    }
                }
                // id, contentType and renditions are forced; the other arguments pass through as
                // read.
                return VideoItem(
                    _typename,
                    _id!!, 
                    _contentType!!, 
                    _publicationDate, 
                    _renditions!!, 
                    _shortTeaserText, 
                    _programId, 
                    _teaserTitle, 
                    _thumbnailLink, 
                )
            }

            /**
             * Writes all nine keys in RESPONSE_NAMES order.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: VideoItem
            ) {
                writer.name("__typename")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.id) 
                writer.name("contentType")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
                writer.name("publicationDate")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicationDate) 
                writer.name("renditions")
                
                VideoRenditionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.renditions) 
                writer.name("shortTeaserText")
                
                VideoShortTeaserTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.shortTeaserText) 
                // The key is written as programID, matching the reader's key list.
                writer.name("programID")
                
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.programID) 
                writer.name("teaserTitle")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle) 
                writer.name("thumbnailLink")
                
                VideoThumbnailLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnailLink) 
            }

            /**
             * Video rendition: a required typename plus an optional content type, url and integer
             * file size.
             */
            object VideoRenditionAdapter: Adapter<VideoRendition> {
                private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentType",
                    "url",
                    "fileSize",
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoRendition {
                    // No seeded typename here, so a rendition object must carry __typename or the
                    // !! below throws.
                    var _typename: String? = null
                    var _contentType: String? = null
                    var _url: String? = null
                    var _fileSize: Int? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                            1 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                            2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                            3 -> _fileSize = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
                            
                            else -> break
                        }
                    }
                    return VideoRendition(
                        _typename!!, 
                        _contentType, 
                        _url, 
                        _fileSize, 
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: VideoRendition
                ) {
                    writer.name("__typename")
                    
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                    writer.name("contentType")
                    
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
                    writer.name("url")
                    
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                    writer.name("fileSize")
                    
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.fileSize) 
                }
            }

            /**
             * Wrapper holding the video's optional plain teaser text.
             */
            object VideoShortTeaserTextAdapter: Adapter<VideoShortTeaserText> {
                private val RESPONSE_NAMES = listOf(
                    "plainText",
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoShortTeaserText {
                    var _plainText: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _plainText = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                            
                            else -> break
                        }
                    }
                    // An empty object gives plainText null.
                    return VideoShortTeaserText(
                        _plainText, 
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: VideoShortTeaserText
                ) {
                    writer.name("plainText")
                    
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.plainText) 
                }
            }

            /**
             * Thumbnail dispatcher for video items; only the image typename leads to crop data.
             */
            object VideoThumbnailLinkAdapter: Adapter<VideoThumbnailLink> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoThumbnailLink {
                    return when(val typeName = reader.readTypename()) {
                        "CoremediaImage" -> VideoImageThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                        else ->
                            // Fall back to 'VideoOtherThumbnailLink'
                            VideoOtherThumbnailLinkAdapter.fromJson(reader, customScalarAdapters, typeName)
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoThumbnailLink) {
                    // Each of the two subclasses has its own writer.
                    when(value)  {
                        is VideoImageThumbnailLink -> VideoImageThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                        is VideoOtherThumbnailLink -> VideoOtherThumbnailLinkAdapter.toJson(writer, customScalarAdapters, value)
                    }
                }

                /**
                 * Typename-only video thumbnail.
                 */
                object VideoOtherThumbnailLinkAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                    )

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): VideoOtherThumbnailLink {
                        var _typename: String = typeName
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        return VideoOtherThumbnailLink(
                            _typename, 
                        )
                    }

                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: VideoOtherThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                    }
                }

                /**
                 * Image link for video thumbnails: required cropInfo, optional picture and
                 * optional alt.
                 */
                object VideoImageThumbnailLinkAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "cropInfo",
                        "picture",
                        "alt",
                    )

                    /**
                     * Reads the seeded typename, cropInfo, picture and alt in any order; a later
                     * duplicate key replaces the earlier value.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): VideoImageThumbnailLink {
                        var _typename: String = typeName
                        var _cropInfo: List<VideoCropInfo?>? = null
                        var _picture: VideoPicture? = null
                        var _alt: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                1 -> _cropInfo = VideoCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                2 -> _picture = VideoPictureAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                                3 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        return VideoImageThumbnailLink(
                            _typename, 
                            _cropInfo!!, 
                            _picture, 
                            _alt, 
                        )
                    }

                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: VideoImageThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                        writer.name("cropInfo")
                        
                        VideoCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        writer.name("picture")
                        
                        VideoPictureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture) 
                        writer.name("alt")
                        
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt) 
                    }

                    /**
                     * Picture nested in the video image link; typename and cropInfo are both
                     * required.
                     */
                    object VideoPictureAdapter: Adapter<VideoPicture> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "cropInfo",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPicture {
                            // Not seeded, so the JSON must provide __typename.
                            var _typename: String? = null
                            var _cropInfo: List<VideoPictureCropInfo?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _cropInfo = VideoPictureCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            return VideoPicture(
                                _typename!!, 
                                _cropInfo!!, 
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: VideoPicture
                        ) {
                            writer.name("__typename")
                            
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                            writer.name("cropInfo")
                            
                            VideoPictureCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        }

                        /**
                         * Crop entry of the video picture: an optional key and required values.
                         */
                        object VideoPictureCropInfoAdapter: Adapter<VideoPictureCropInfo> {
                            private val RESPONSE_NAMES = listOf(
                                "key",
                                "value",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPictureCropInfo {
                                var _key: String? = null
                                var _value: List<VideoPictureCropInfoValue?>? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _value = VideoPictureCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // Missing value throws; an empty array passes.
                                return VideoPictureCropInfo(
                                    _key, 
                                    _value!!, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: VideoPictureCropInfo
                            ) {
                                writer.name("key")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                                writer.name("value")
                                
                                VideoPictureCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                            }

                            /**
                             * Ratio/url leaf; both fields are optional.
                             */
                            object VideoPictureCropInfoValueAdapter: Adapter<VideoPictureCropInfoValue> {
                                private val RESPONSE_NAMES = listOf(
                                    "ratio",
                                    "url",
                                )

                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPictureCropInfoValue {
                                    var _ratio: String? = null
                                    var _url: String? = null
                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            
                                            else -> break
                                        }
                                    }
                                    // Both fields pass through unforced.
                                    return VideoPictureCropInfoValue(
                                        _ratio, 
                                        _url, 
                                    )
                                }

                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: VideoPictureCropInfoValue
                                ) {
                                    writer.name("ratio")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                    writer.name("url")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                                }
                            }
                        }
                    }

                    /**
                     * Crop entry attached to the video image link.
                     */
                    object VideoCropInfoAdapter: Adapter<VideoCropInfo> {
                        private val RESPONSE_NAMES = listOf(
                            "key",
                            "value",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCropInfo {
                            var _key: String? = null
                            var _value: List<VideoCropInfoValue?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _value = VideoCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            // The value list is forced and the key may be null.
                            return VideoCropInfo(
                                _key, 
                                _value!!, 
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: VideoCropInfo
                        ) {
                            writer.name("key")
                            
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                            writer.name("value")
                            
                            VideoCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                        }

                        /**
                         * Ratio/url leaf for the video link's crop entries.
                         */
                        object VideoCropInfoValueAdapter: Adapter<VideoCropInfoValue> {
                            private val RESPONSE_NAMES = listOf(
                                "ratio",
                                "url",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCropInfoValue {
                                var _ratio: String? = null
                                var _url: String? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // {} gives ratio and url both null.
                                return VideoCropInfoValue(
                                    _ratio, 
                                    _url, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: VideoCropInfoValue
                            ) {
                                writer.name("ratio")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                writer.name("url")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                            }
                        }
                    }
                }
            }
        }

        /**
         * Reads and writes ArticleItem, used only for the article typename. It adds an optional
         * publication date, canonical URL, teaser title and thumbnail link to the common fields.
         * Unlike audio and video items, it has no required list.
         */
        object ItemUnionAdapter {
            /**
             * Seven keys: __typename 0, id 1, contentType 2, publicationDate 3, canonicalURL 4,
             * teaserTitle 5, thumbnailLink 6.
             */
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "id",
                "contentType",
                "publicationDate",
                "canonicalURL",
                "teaserTitle",
                "thumbnailLink",
            )

            /**
             * Only id and contentType must be present. For
             * {"id":"a1","contentType":"c","canonicalURL":"/x"} the result has canonicalURL /x and
             * a null publication date, title and thumbnail.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): ArticleItem {
                var _typename: String = typeName
                var _id: String? = null
                var _contentType: String? = null
                var _publicationDate: String? = null
                // The local is spelled _canonicalUrl for the key canonicalURL. The positional
                // constructor call below is what ties it to the canonicalURL property written in
                // toJson.
                var _canonicalUrl: String? = null
                var _teaserTitle: String? = null
                var _thumbnailLink: ArticleThumbnailLink? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        2 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters) 
                        3 -> _publicationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        4 -> _canonicalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        5 -> _teaserTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        6 -> _thumbnailLink = ItemTypeDispatchAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                        
                        else -> break
                    }
                }
                // publicationDate, canonicalURL and teaserTitle are all String? and sit next to
                // each other, so swapping two of them in this call would still compile but store
                // each value under the wrong field.
                return ArticleItem(
                    _typename,
                    _id!!, 
                    _contentType!!, 
                    _publicationDate, 
                    _canonicalUrl, 
                    _teaserTitle, 
                    _thumbnailLink, 
                )
            }

            /**
             * Writes the seven keys in list order, nulls included.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ArticleItem
            ) {
                writer.name("__typename")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.id) 
                writer.name("contentType")
                
                StringAdapter.toJson(writer, customScalarAdapters, value.contentType) 
                writer.name("publicationDate")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicationDate) 
                // The key is written as canonicalURL, matching the reader's key list.
                writer.name("canonicalURL")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonicalURL) 
                writer.name("teaserTitle")
                
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle) 
                writer.name("thumbnailLink")
                
                ItemTypeDispatchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnailLink) 
            }

            /**
             * Thumbnail dispatcher for articles: the image typename goes to the crop-aware
             * image-link adapter, and any other typename goes to ItemTypenameAdapter.
             */
            object ItemTypeDispatchAdapter: Adapter<ArticleThumbnailLink> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleThumbnailLink {
                    return when(val typeName = reader.readTypename()) {
                        "CoremediaImage" -> CoremediaImageAdapter.fromJson(reader, customScalarAdapters, typeName)
                        else ->
                            // Fall back to 'ArticleOtherThumbnailLink'
                            ItemTypenameAdapter.fromJson(reader, customScalarAdapters, typeName)
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleThumbnailLink) {
                    // The runtime class, not __typename, decides which writer runs.
                    when(value)  {
                        is ArticleImageThumbnailLink -> CoremediaImageAdapter.toJson(writer, customScalarAdapters, value)
                        is ArticleOtherThumbnailLink -> ItemTypenameAdapter.toJson(writer, customScalarAdapters, value)
                    }
                }

                /**
                 * Typename-only article thumbnail; extra keys are skipped when read.
                 */
                object ItemTypenameAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                    )

                    /**
                     * Returns the seeded typename unless the loop reads a __typename key.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): ArticleOtherThumbnailLink {
                        var _typename: String = typeName
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        return ArticleOtherThumbnailLink(
                            _typename, 
                        )
                    }

                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ArticleOtherThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                    }
                }

                /**
                 * Image link for articles: required cropInfo read through ImageMetadataAdapter,
                 * optional picture and optional alt.
                 */
                object CoremediaImageAdapter {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "cropInfo",
                        "picture",
                        "alt",
                    )

                    /**
                     * Same four-key pattern as the other image links, with the typename seeded
                     * from the dispatcher.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): ArticleImageThumbnailLink {
                        var _typename: String = typeName
                        var _cropInfo: List<ArticleCropInfo?>? = null
                        var _picture: ArticlePicture? = null
                        var _alt: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                // Each crop element goes through ImageMetadataAdapter, and its
                                // values go through ImageRatioUrlAdapter.
                                1 -> _cropInfo = ImageMetadataAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                2 -> _picture = ArticlePictureAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
                                3 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                
                                else -> break
                            }
                        }
                        // cropInfo is forced, so a link object holding only {"alt":"a"} throws
                        // here because the crop list is missing.
                        return ArticleImageThumbnailLink(
                            _typename, 
                            _cropInfo!!, 
                            _picture, 
                            _alt, 
                        )
                    }

                    /**
                     * Writes typename, cropInfo, picture and alt, in that order.
                     */
                    fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ArticleImageThumbnailLink
                    ) {
                        writer.name("__typename")
                        
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                        writer.name("cropInfo")
                        
                        ImageMetadataAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        writer.name("picture")
                        
                        ArticlePictureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture) 
                        writer.name("alt")
                        
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt) 
                    }

                    /**
                     * Picture nested in the article image link; typename and cropInfo are
                     * required.
                     */
                    object ArticlePictureAdapter: Adapter<ArticlePicture> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "cropInfo",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePicture {
                            // No dispatcher seed here, so __typename must appear in the JSON.
                            var _typename: String? = null
                            var _cropInfo: List<ArticlePictureCropInfo?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _cropInfo = ArticlePictureCropInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            return ArticlePicture(
                                _typename!!, 
                                _cropInfo!!, 
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ArticlePicture
                        ) {
                            writer.name("__typename")
                            
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 
                            writer.name("cropInfo")
                            
                            ArticlePictureCropInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.cropInfo) 
                        }

                        /**
                         * Crop entry of the article picture: an optional key and a required list
                         * of ratio/url values.
                         */
                        object ArticlePictureCropInfoAdapter: Adapter<ArticlePictureCropInfo> {
                            private val RESPONSE_NAMES = listOf(
                                "key",
                                "value",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePictureCropInfo {
                                var _key: String? = null
                                var _value: List<ArticlePictureCropInfoValue?>? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _value = ArticlePictureCropInfoValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // A missing value key throws; [] is accepted.
                                return ArticlePictureCropInfo(
                                    _key, 
                                    _value!!, 
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: ArticlePictureCropInfo
                            ) {
                                writer.name("key")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                                writer.name("value")
                                
                                ArticlePictureCropInfoValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                            }

                            /**
                             * Ratio/url leaf of the article picture crop chain.
                             */
                            object ArticlePictureCropInfoValueAdapter: Adapter<ArticlePictureCropInfoValue> {
                                private val RESPONSE_NAMES = listOf(
                                    "ratio",
                                    "url",
                                )

                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePictureCropInfoValue {
                                    var _ratio: String? = null
                                    var _url: String? = null
                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                            
                                            else -> break
                                        }
                                    }
                                    // {} gives both fields null.
                                    return ArticlePictureCropInfoValue(
                                        _ratio, 
                                        _url, 
                                    )
                                }

                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: ArticlePictureCropInfoValue
                                ) {
                                    writer.name("ratio")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                    writer.name("url")
                                    
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                                }
                            }
                        }
                    }

                    /**
                     * Crop entry attached directly to the article image link. It reads an optional
                     * key and a required value list of ratio/url pairs.
                     */
                    object ImageMetadataAdapter: Adapter<ArticleCropInfo> {
                        private val RESPONSE_NAMES = listOf(
                            "key",
                            "value",
                        )

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleCropInfo {
                            var _key: String? = null
                            var _value: List<ArticleCropInfoValue?>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                    1 -> _value = ImageRatioUrlAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters) 
                                    
                                    else -> break
                                }
                            }
                            // The value list is forced; the key may stay null.
                            return ArticleCropInfo(
                                _key, 
                                _value!!, 
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ArticleCropInfo
                        ) {
                            writer.name("key")
                            
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key) 
                            writer.name("value")
                            
                            ImageRatioUrlAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.value) 
                        }

                        /**
                         * Ratio/url leaf for the article link's crop entries; both strings are
                         * optional.
                         */
                        object ImageRatioUrlAdapter: Adapter<ArticleCropInfoValue> {
                            private val RESPONSE_NAMES = listOf(
                                "ratio",
                                "url",
                            )

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleCropInfoValue {
                                var _ratio: String? = null
                                var _url: String? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> _ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                                        
                                        else -> break
                                    }
                                }
                                // Neither field is forced, so any subset of the two keys is
                                // accepted.
                                return ArticleCropInfoValue(
                                    _ratio, 
                                    _url, 
                                )
                            }

                            /**
                             * Writes ratio and then url, including nulls.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: ArticleCropInfoValue
                            ) {
                                writer.name("ratio")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio) 
                                writer.name("url")
                                
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url) 
                            }
                        }
                    }
                }
            }
        }
    }
}
