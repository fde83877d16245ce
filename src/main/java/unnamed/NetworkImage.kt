package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * An image loaded from [imageUrl]. The [placeholder] shows until the image arrives, and stays when
 * there is no URL or the load fails. [onSuccess] is called once the image has loaded.
 */
@Composable
fun NetworkImage(
    imageUrl: String?,
    @DrawableRes placeholder: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onSuccess: (ImageLoadSuccess) -> Unit = {},
) {
    val context = LocalContext.current
    var loaded by remember(imageUrl) { mutableStateOf<SuccessResult?>(null) }
    LaunchedEffect(imageUrl) {
        if (imageUrl.isNullOrBlank()) return@LaunchedEffect
        val request = ImageRequest.Builder(context).data(imageUrl).build()
        val result = NetworkImages.loader(context).execute(request)
        if (result is SuccessResult) {
            loaded = result
            onSuccess(ImageLoadSuccess(result))
        }
    }
    val image = loaded?.drawable
    val painter = if (image != null) {
        remember(image) { BitmapPainter(image.toBitmap().asImageBitmap()) }
    } else {
        painterResource(placeholder)
    }
    Image(painter, contentDescription, modifier, contentScale = ContentScale.Crop)
}

/**
 * A loaded image: [result] holds the drawable and the request it came from.
 */
class ImageLoadSuccess(val result: SuccessResult)

/**
 * One image loader for the app, so its memory cache is shared by every image.
 */
private object NetworkImages {
    private var imageLoader: ImageLoader? = null

    @Synchronized
    fun loader(context: Context): ImageLoader =
        imageLoader ?: ImageLoader(context.applicationContext).also { imageLoader = it }
}
