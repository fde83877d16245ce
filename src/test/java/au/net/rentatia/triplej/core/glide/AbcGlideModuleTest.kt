package au.net.rentatia.triplej.core.glide

import android.app.ActivityManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.RobolectricHost
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Glide finds the app's module (through the Glide compiler's GeneratedAppGlideModuleImpl) and
 * takes its default options: on a low-RAM device bitmaps decode as RGB 565, never in hardware.
 */
@RunWith(RobolectricTestRunner::class)
class AbcGlideModuleTest {

    @Before
    fun setUp() {
        RobolectricHost.prepare()
        Glide.tearDown()
    }

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun onALowRamDeviceGlideDecodesIn565() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setIsLowRamDevice(true)

        val options = Glide.with(app).asBitmap().options
        assertEquals(DecodeFormat.PREFER_RGB_565, options.get(Downsampler.DECODE_FORMAT))
        assertEquals(false, options.get(Downsampler.ALLOW_HARDWARE_CONFIG))
    }
}
