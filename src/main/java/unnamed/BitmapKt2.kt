package unnamed

import android.graphics.Bitmap
import android.os.Build

/**
 * Returns the amount of allocated memory for this [Bitmap] in bytes.
 *
 * If the platform call fails, the size is computed from width, height and bytes per pixel.
 */
@Suppress("FunctionName")
fun Bitmap.allocationByteCountCompat(): Int {
    // A recycled bitmap throws IllegalStateException instead of returning a size.
    check(!isRecycled) {
        "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config"
    }
    // The fallback gives, for example, 100 x 50 RGB_565 = 100 * 50 * 2 = 10,000 bytes.
    return try {
        getAllocationByteCount()
    } catch (e: Exception) {
        // Failing gracefully when requested information is not available
        width * height * config.bytesPerPixel()
    }
}

/**
 * Returns the number of bytes per pixel of the backing [Bitmap] [Config]
 */
fun Bitmap.Config?.bytesPerPixel() = when {
    this == Bitmap.Config.ALPHA_8 -> 1
    this == Bitmap.Config.RGB_565 || this == Bitmap.Config.ARGB_4444 -> 2
    // RGBA_F16 exists only from O, so it is compared only there. A null config and all other
    // configs count 4.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.RGBA_F16 -> 8
    else -> 4
}

fun Bitmap.safeConfig(): Bitmap.Config = config ?: Bitmap.Config.ARGB_8888

@Suppress("UNNECESSARY_SAFE_CALL")
fun Bitmap.Config?.isHardware(): Boolean {
    // HARDWARE exists only from O. Below that, this is always false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this != null &&
        this == Bitmap.Config.HARDWARE
}

/**
 * Returns [Config.ARGB_8888] if this [Config?][Config] is null or [Config.HARDWARE], otherwise returns this
 */
fun Bitmap.Config?.toSoftwareConfig(): Bitmap.Config = when {
    // A null config also maps to ARGB_8888.
    this == null || isHardware() -> Bitmap.Config.ARGB_8888
    else -> this
}
