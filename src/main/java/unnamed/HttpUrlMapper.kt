/*
 * Coil mapper that turns an OkHttp HttpUrl into its plain string form.
 */
package unnamed

import coil.map.Mapper
import coil.request.Options
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {
    override fun map(data: HttpUrl, options: Options): String {
        return data.toString()
    }
}
