/*
 * Converts between JSON and the result model of GetCampaignHottest100Query in both directions,
 * through nested adapter objects whose nesting follows the model. Reading starts at the data
 * object and descends into the campaign, its teaser items, their targets and thumbnails. Each
 * object-valued field is handed to its child adapter, wrapped by obj(), nullable() or list() to
 * match its shape. Polymorphic fields first read __typename and pass the same reader to a
 * readTyped function chosen by that string, while writing picks the writeTyped function by the
 * value's runtime class. Each reading loop matches keys by their position in its own FIELD_NAMES
 * list and checks required fields with !! only after the loop ends.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Root adapter for the query's data. fromJson and toJson handle only the key/value pairs inside
 * the data object and never open or close it, so the caller has to place the reader or writer
 * inside that object.
 */
object H100CampaignDataAdapter : Adapter<GetCampaignHottest100Query.Data> {
    /**
     * Collects h100Campaign into a local and builds Data once the loop ends. Nothing forces this
     * field, so a missing key gives a null campaign, not an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data {
        var _h100Campaign: GetCampaignHottest100Query.Data.H100Campaign? = null
        while (true) {
            // selectName yields the position of a recognised key in FIELD_NAMES, so 0 means
            // h100Campaign. Any other result, including the end of the object, leaves the loop.
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the campaign object around CampaignAdapter, and
                // nullable() turns a JSON null into a null campaign before it reaches the child
                // adapter.
                0 -> _h100Campaign = CampaignAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetCampaignHottest100Query.Data(h100Campaign = _h100Campaign)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data) {
        // The h100Campaign key is always written, with a JSON null when the campaign is null. A
        // missing key and an explicit null therefore read back the same way.
        writer.name("h100Campaign")
        CampaignAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.h100Campaign)
    }

    /**
     * Key order fixes the indices tested in fromJson. Inserting a name before h100Campaign would
     * move it off index 0.
     */
    private val FIELD_NAMES = listOf("h100Campaign")

    /**
     * Reads and writes the campaign object: its __typename, the list of teaser items and the
     * optional context settings.
     */
    object CampaignAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign> {
        // __typename and items are required, and contextSettings is optional. For example, an
        // object with only __typename and items yields contextSettings = null, while one without
        // items makes _items!! throw NullPointerException.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign {
            var _typename: String? = null
            var _items: List<GetCampaignHottest100Query.Data.H100Campaign.Item?>? = null
            var _contextSettings: GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list itself is not wrapped in nullable(), so only its elements may be
                    // null. Each non-null element goes through TeaserAdapter, which picks its
                    // concrete type from __typename.
                    1 -> _items = TeaserAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    2 -> _contextSettings = CampaignContextSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! checks run after the loop, so required keys may appear in any order, but a
            // missing one is only detected here.
            return GetCampaignHottest100Query.Data.H100Campaign(typename = _typename!!, items = _items!!, contextSettings = _contextSettings)
        }

        // Writes the three keys in a fixed order, __typename first. contextSettings is always
        // included, as null when absent.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("items")
            TeaserAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
            writer.name("contextSettings")
            CampaignContextSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextSettings)
        }

        // Positions 0, 1 and 2 are the case numbers in fromJson. For example, a key named
        // contextSettings yields 2.
        private val FIELD_NAMES = listOf("__typename", "items", "contextSettings")

        // Handles the campaign-level context settings: a __typename and a raw list of key/value
        // entries, both required when read.
        object CampaignContextSettingsAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2 {
                var _typename: String? = null
                var _raw: List<GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2.Raw?>? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each element of raw may be JSON null. Non-null elements are read as
                        // objects by ContextSettingsEntryAdapter.
                        1 -> _raw = ContextSettingsEntryAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // If either __typename or raw is missing, the matching !! throws
                // NullPointerException.
                return GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2(typename = _typename!!, raw = _raw!!)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("raw")
                ContextSettingsEntryAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.raw)
            }

            // The numbers in this object's fromJson refer to this two-entry list, not to
            // CampaignAdapter's three-entry one.
            private val FIELD_NAMES = listOf("__typename", "raw")

            // Maps one raw entry of the campaign context settings. The key is a string, and the
            // value may be any JSON shape AnyAdapter can handle.
            object ContextSettingsEntryAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2.Raw> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2.Raw {
                    var _key: String? = null
                    var _value: Any? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                            // AnyAdapter turns the JSON value into plain Kotlin values such as
                            // strings, numbers, booleans, lists or maps, with no schema for its
                            // contents.
                            1 -> _value = AnyAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Both key and value are required. An entry without a value key fails at
                    // value!!.
                    return GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2.Raw(key = _key!!, value = _value!!)
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.ContextSettings2.Raw) {
                    writer.name("key")
                    StringAdapter.toJson(writer, customScalarAdapters, value.key)
                    writer.name("value")
                    // The value is written back through AnyAdapter, which serialises whatever
                    // structure it holds.
                    AnyAdapter.toJson(writer, customScalarAdapters, value.value)
                }

                private val FIELD_NAMES = listOf("key", "value")
            }
        }

        // Chooses the concrete item type for each teaser in the campaign's items list by its
        // __typename.
        object TeaserAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.Item> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.Item {

                // readTypename supplies the __typename string first. The chosen readTyped starts
                // from that string and reads the rest of the same object with the same reader.
                val typename = reader.readTypename()
                // Only CoremediaTeaser gets the full item shape. Any other typename falls to
                // LinkTeaserAdapter and keeps only __typename, id and uri.
                return when(typename) {
                    "CoremediaTeaser" -> ItemAdapter.readTyped(reader, customScalarAdapters, typename)
                    else -> LinkTeaserAdapter.readTyped(reader, customScalarAdapters, typename)
                }
            }

            /**
             * Dispatches by the runtime class of value, so the type chosen on read decides the
             * writer. The stored typename string is written back as it was read.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.Item) {
                when(value) {
                    is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem -> ItemAdapter.writeTyped(writer, customScalarAdapters, value)
                    is GetCampaignHottest100Query.Data.H100Campaign.OtherItem -> LinkTeaserAdapter.writeTyped(writer ,customScalarAdapters, value)
                }

            }
        }

        // Reads and writes the full CoremediaTeaser item. It is not itself an Adapter, so
        // TeaserAdapter calls readTyped and writeTyped directly.
        object ItemAdapter {
            /**
             * _typename starts from the passed name, so its final !! cannot fail even when no
             * further __typename key is seen. id and uri must still appear, or their !! throws.
             */
            fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem {
                var _typename: String? = typename
                var _id: String? = null
                var _uri: String? = null
                var _contextSettings: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2? = null
                var _target: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.Target2? = null
                var _thumbnailLink: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ThumbnailLink? = null
                while (true) {
                    // Indices follow the FIELD_NAMES list at the end of ItemAdapter. For example,
                    // a target key yields 4 and a thumbnailLink key yields 5.
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                        // contextSettings, target and thumbnailLink are all optional and stay null
                        // when absent or JSON null. target and thumbnailLink are polymorphic and
                        // pick their subtype inside their own adapters.
                        3 -> _contextSettings = ItemContextSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        4 -> _target = ItemTargetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        5 -> _thumbnailLink = ItemThumbnailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // For {"__typename":"CoremediaTeaser","id":"a","uri":"b"}, this yields an item
                // with id a, uri b and three null objects. Dropping uri makes _uri!! throw
                // NullPointerException.
                return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem(typename = _typename!!, id = _id!!, uri = _uri!!, contextSettings = _contextSettings, target = _target, thumbnailLink = _thumbnailLink)
            }

            /**
             * Writes all six keys every time, with null for any of the three optional objects that
             * is absent.
             */
            fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("uri")
                StringAdapter.toJson(writer, customScalarAdapters, value.uri)
                writer.name("contextSettings")
                ItemContextSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextSettings)
                writer.name("target")
                ItemTargetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.target)
                writer.name("thumbnailLink")
                ItemThumbnailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnailLink)
            }

            /**
             * Picks the teaser's target subtype from its __typename. Three names have dedicated
             * readers, and every other name becomes OtherTarget.
             */
            object ItemTargetAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.Target2> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.Target2 {
                    val typename = reader.readTypename()
                    // An unlisted typename still reads successfully as long as contentType is
                    // present, because FallbackItemAdapter needs only that field besides the name.
                    return when (typename) {
                        "CoremediaExternalLink" -> ExternalLinkItemAdapter.readTyped(reader, customScalarAdapters, typename)
                        "CoremediaCollection" -> CollectionItemAdapter.readTyped(reader, customScalarAdapters, typename)
                        "CoremediaInteractive" -> InteractiveItemAdapter.readTyped(reader, customScalarAdapters, typename)

                        else -> FallbackItemAdapter.readTyped(reader, customScalarAdapters, typename)
                    }

                }


                /**
                 * Each target subtype is written by the same helper object that reads it, so the
                 * key names match per subtype.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.Target2) {
                    when(value) {
                        is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaExternalLinkTarget -> ExternalLinkItemAdapter.writeTyped(writer, customScalarAdapters, value)
                        is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaCollectionTarget -> CollectionItemAdapter.writeTyped(writer, customScalarAdapters, value)
                        is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaInteractiveTarget -> InteractiveItemAdapter.writeTyped(writer, customScalarAdapters, value)
                        is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherTarget -> FallbackItemAdapter.writeTyped(writer, customScalarAdapters, value)
                    }
                }
            }

            /**
             * Target whose typename is CoremediaExternalLink. contentType is required, and
             * canonicalURL may be null.
             */
            object ExternalLinkItemAdapter {
                fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaExternalLinkTarget {
                    var _typename: String? = typename
                    var _contentType: String? = null
                    var _canonicalUrl: String? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                            // NullableStringAdapter accepts JSON null here, unlike StringAdapter
                            // on the two lines above, so canonicalURL may be null or missing
                            // without failing.
                            2 -> _canonicalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // contentType!! throws when that key is absent. canonicalURL is passed through
                    // and may be null.
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaExternalLinkTarget(typename = _typename!!, contentType = _contentType!!, canonicalURL = _canonicalUrl)
                }

                fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaExternalLinkTarget) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("contentType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
                    writer.name("canonicalURL")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonicalURL)
                }

                private val FIELD_NAMES = listOf("__typename", "contentType", "canonicalURL")
            }

            /**
             * Target whose typename is CoremediaInteractive. It has the same shape as the
             * external-link target but uses the key canonicalURI instead of canonicalURL.
             */
            object InteractiveItemAdapter {
                fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaInteractiveTarget {
                    var _typename: String? = typename
                    var _contentType: String? = null
                    var _canonicalUrl: String? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The local is named _canonicalUrl, but it holds the canonicalURI key
                            // found at index 2 and is passed as canonicalURI below.
                            2 -> _canonicalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaInteractiveTarget(typename = _typename!!, contentType = _contentType!!, canonicalURI = _canonicalUrl)
                }

                fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaInteractiveTarget) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("contentType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
                    writer.name("canonicalURI")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonicalURI)
                }

                /**
                 * The third name must stay canonicalURI to match writeTyped. If it were
                 * canonicalURL, an incoming canonicalURI key would not be recognised and the field
                 * would stay null.
                 */
                private val FIELD_NAMES = listOf("__typename", "contentType", "canonicalURI")
            }

            /**
             * Target whose typename is CoremediaCollection, with the same keys and null rules as
             * the external-link target.
             */
            object CollectionItemAdapter {
                fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaCollectionTarget {
                    var _typename: String? = typename
                    var _contentType: String? = null
                    var _canonicalUrl: String? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _canonicalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaCollectionTarget(typename = _typename!!, contentType = _contentType!!, canonicalURL = _canonicalUrl)
                }

                fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaCollectionTarget) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("contentType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
                    writer.name("canonicalURL")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonicalURL)
                }

                private val FIELD_NAMES = listOf("__typename", "contentType", "canonicalURL")
            }

            /**
             * Catch-all target for any typename not listed in ItemTargetAdapter. It keeps only
             * __typename and the required contentType.
             */
            object FallbackItemAdapter {
                fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherTarget {
                    var _typename: String? = typename
                    var _contentType: String? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A fallback target without contentType throws at contentType!!, so an unknown
                    // target type is accepted only when it carries that key.
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherTarget(typename = _typename!!, contentType = _contentType!!)
                }

                fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherTarget) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("contentType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
                }

                private val FIELD_NAMES = listOf("__typename", "contentType")
            }

            /**
             * Context settings attached to a CoremediaTeaser item. The keys are the same as the
             * campaign-level settings, but the result is built into the item's own
             * ContextSettings2 type.
             */
            object ItemContextSettingsAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2 {
                    var _typename: String? = null
                    var _raw: List<GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2.Raw?>? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // raw is read as a JSON array whose elements may be null. Non-null
                            // elements go to ItemContextEntryAdapter.
                            1 -> _raw = ItemContextEntryAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Both __typename and raw are required here, even though the whole settings
                    // object is optional on the item.
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2(typename = _typename!!, raw = _raw!!)
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("raw")
                    ItemContextEntryAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.raw)
                }

                private val FIELD_NAMES = listOf("__typename", "raw")

                /**
                 * One key/value entry of an item's context settings. The value may be any JSON
                 * shape and is decoded by AnyAdapter.
                 */
                object ItemContextEntryAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2.Raw> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2.Raw {
                        var _key: String? = null
                        var _value: Any? = null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _value = AnyAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A missing key or value ends in a NullPointerException from the matching
                        // !!.
                        return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2.Raw(key = _key!!, value = _value!!)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ContextSettings2.Raw) {
                        writer.name("key")
                        StringAdapter.toJson(writer, customScalarAdapters, value.key)
                        writer.name("value")
                        AnyAdapter.toJson(writer, customScalarAdapters, value.value)
                    }

                    private val FIELD_NAMES = listOf("key", "value")
                }
            }

            /**
             * Chooses between an image thumbnail and a bare one by __typename.
             */
            object ItemThumbnailAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ThumbnailLink> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ThumbnailLink {
                    val typename = reader.readTypename()
                    // CoremediaImage goes to the image reader. Any other typename yields
                    // OtherThumbnailLink, which carries only that name.
                    return when(typename) {
                        "CoremediaImage" -> ImageItemAdapter.readTyped(reader ,customScalarAdapters, typename)
                        else -> PlainItemAdapter.readTyped(reader ,customScalarAdapters, typename)
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.ThumbnailLink) {
                    when(value) {
                        is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink -> ImageItemAdapter.writeTyped(writer, customScalarAdapters, value)
                        is GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherThumbnailLink -> PlainItemAdapter.writeTyped(writer, customScalarAdapters, value)
                    }
                }
            }

            /**
             * Image thumbnail. originalInfo and alt are both optional, so only the typename is
             * required.
             */
            object ImageItemAdapter {
                fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink {
                    var _typename: String? = typename
                    var _originalInfo: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink.OriginalInfo? = null
                    var _alt: String? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // originalInfo is an object read by ImageOriginalInfoAdapter. A JSON
                            // null leaves it null without entering that adapter.
                            1 -> _originalInfo = ImageOriginalInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            2 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Because the typename is passed in, no !! here can throw. An image with
                    // neither originalInfo nor alt is still valid.
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink(typename = _typename!!, originalInfo = _originalInfo, alt = _alt)
                }

                fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("originalInfo")
                    ImageOriginalInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.originalInfo)
                    writer.name("alt")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
                }

                /**
                 * Reads the image's original info, which holds only a required url. An object
                 * without url throws at url!!.
                 */
                object ImageOriginalInfoAdapter : Adapter<GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink.OriginalInfo> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink.OriginalInfo {
                        var _url: String? = null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink.OriginalInfo(url = _url!!)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.CoremediaImageThumbnailLink.OriginalInfo) {
                        writer.name("url")
                        StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    }

                    /**
                     * A single entry, so only a url key yields index 0 in this object's loop.
                     */
                    private val FIELD_NAMES = listOf("url")
                }

                /**
                 * The three image keys give indices 0 to 2 in ImageItemAdapter.readTyped. The
                 * nested adapter above uses its own one-entry list.
                 */
                private val FIELD_NAMES = listOf("__typename", "originalInfo", "alt")
            }

            /**
             * Thumbnail for any typename other than CoremediaImage. Only __typename is kept, and
             * no other key of the object is stored.
             */
            object PlainItemAdapter {
                fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherThumbnailLink {
                    var _typename: String? = typename
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // _typename starts from the passed name, so it always has a value here.
                    return GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherThumbnailLink(typename = _typename!!)
                }

                fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.CoremediaTeaserItem.OtherThumbnailLink) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                }

                private val FIELD_NAMES = listOf("__typename")
            }

            /**
             * Six entries give ItemAdapter indices 0 to 5, with contextSettings, target and
             * thumbnailLink at 3, 4 and 5.
             */
            private val FIELD_NAMES = listOf("__typename", "id", "uri", "contextSettings", "target", "thumbnailLink")
        }

        // Fallback item for every teaser typename other than CoremediaTeaser. It requires id and
        // uri and keeps nothing else.
        object LinkTeaserAdapter {
            fun readTyped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetCampaignHottest100Query.Data.H100Campaign.OtherItem {
                var _typename: String? = typename
                var _id: String? = null
                var _uri: String? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // If such a teaser lacks uri, _uri!! throws, and the exception propagates out of
                // the items list being read.
                return GetCampaignHottest100Query.Data.H100Campaign.OtherItem(typename = _typename!!, id = _id!!, uri = _uri!!)
            }

            fun writeTyped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignHottest100Query.Data.H100Campaign.OtherItem) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("uri")
                StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            }

            /**
             * Indices 0, 1 and 2 here match the cases in readTyped above.
             */
            private val FIELD_NAMES = listOf("__typename", "id", "uri")
        }
    }
}
