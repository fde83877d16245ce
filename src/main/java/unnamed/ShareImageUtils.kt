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
 * The share card as an image: the view drawn without its share button, saved to the cache, sent
 * with the system's share sheet through the app's file provider.
 */
object ShareImageUtils {

    fun createShareImage(view: View, hiddenViewId: Int, save: Bitmap.() -> File?): File? {
        if (view.width == 0 || view.height == 0) return null
        val hidden = view.findViewById<View>(hiddenViewId)
        val visibility = hidden?.visibility
        hidden?.visibility = View.INVISIBLE
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        visibility?.let { hidden.visibility = it }
        return bitmap.save()
    }

    /**
     * Written at [path] under the app's cache directory, where the app's file provider serves it.
     */
    fun saveShareImage(bitmap: Bitmap, path: String, fragmentManager: FragmentManager): File? =
        File(fragmentManager.host.context.cacheDir, path).also { file ->
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    fun shareImage(activity: Activity, file: File) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
