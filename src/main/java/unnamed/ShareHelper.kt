package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import java.io.File

/**
 * Shares a view as an image: draws it into a JPEG in the cache folder and sends the file to the
 * system's share sheet through the app's file provider.
 */
object ShareHelper {

    /**
     * Writes [view] as drawn to [path] under the cache folder; null when it can't be written.
     */
    fun captureViewAsImage(view: View, path: String, fragmentManager: FragmentManager): File? = try {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(view.context.cacheDir, path).also { file ->
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    } catch (e: Exception) {
        Logger.e(e, "Couldn't write the share image $path")
        null
    }

    fun shareImage(activity: Activity, file: File) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
