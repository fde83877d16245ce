/*
 * Apollo adapter for PapiServicesQuery.Data, which has a single nullable "PapiServices" field.
 * Both directions delegate the nested object to PapiServicesTypeAdapter wrapped in
 * Adapters.nullable. If the field never appears in the JSON, papiServices is null.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object PapiServicesAdapter : Adapter<PapiServicesQuery.Data> {
    private val serviceNames: List<String> = listOf("PapiServices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PapiServicesQuery.Data {
        var papiServices: PapiServicesQuery.PapiServices? = null
        // Loops while the next name is "PapiServices" (index 0); if the name repeats, the last
        // value read wins.
        while (reader.selectName(serviceNames) == 0) {
            papiServices = Adapters.nullable(Adapters.obj(PapiServicesTypeAdapter)).fromJson(reader, customScalarAdapters)
        }

        return PapiServicesQuery.Data(papiServices)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PapiServicesQuery.Data
    ) {
        writer.name("PapiServices")
        Adapters.nullable(Adapters.obj(PapiServicesTypeAdapter)).toJson(writer, customScalarAdapters, value.papiServices)
    }
}
