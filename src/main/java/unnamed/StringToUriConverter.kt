/*
 * A Coil mapper that turns string image data into an Android Uri through Uri.parse.
 */
package unnamed

import coil.map.Mapper
import coil.request.Options
import android.net.Uri

class StringToUriConverter : Mapper<String, Uri> {

    override fun map(data: String, options: Options): Uri {
        return Uri.parse(data)
    }
}
