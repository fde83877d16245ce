/*
 * Parses a fixed live document into Live with Gson and checks how AbcMedia.apiToDomain maps it to
 * domain media. The item overload is exercised on "now" and "next", and the media overload on
 * "now"'s media. The document is shaped so that each mapping rule shows: audio and video share the
 * HLS type, only one item has a title and count, and there are images but no background images.
 */
package au.net.rentatia.terminus

import android.app.Application
import android.os.Build
import au.net.rentatia.terminus.api.model.Live
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcMedia
import au.net.rentatia.terminus.domain.model.AbcStreamType
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveItemMappingTest {

    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    private val document = """
        {
          "now": {
            "count": 3,
            "title": "Breakfast",
            "media": {
              "audio": {"livestream": {"title": "Audio stream", "streams": {"HLS": "https://audio/hls.m3u8", "AAC": "https://audio/aac"}}},
              "video": {"livestream": {"title": "Video stream", "streams": {"HLS": "https://video/hls.m3u8"}}},
              "image": {"primary": {"images": {"1x1": "https://img/1x1.jpg", "16x9": "https://img/16x9.jpg"}}}
            }
          },
          "next": {"media": {"audio": {"livestream": {"title": "Lunch", "streams": {"MP3": "https://audio/mp3"}}}}}
        }
    """.trimIndent()

    @Test
    fun parsesLiveDocumentAndMapsItsItemsToDomainMedia() {
        // Pins the test to SDK 35, so a change to Robolectric's configured level fails it here.
        assertEquals(35, Build.VERSION.SDK_INT)
        val live = gson.fromJson(document, Live::class.java)

        val now = AbcMedia.apiToDomain(live.now)
        assertEquals("Breakfast", now.title)
        assertEquals(3, now.count)
        // The video URL replaces the audio one for the same stream type.
        assertEquals("https://video/hls.m3u8", now.streams[AbcStreamType.HLS])
        assertEquals("https://audio/aac", now.streams[AbcStreamType.AAC])
        assertEquals("https://img/1x1.jpg", now.primaryImages[AbcAspectRatios._1x1])
        // Both image ratios in the document, 1x1 and 16x9, are kept.
        assertEquals(2, now.primaryImages.size)
        // With no background images in the document, the map is empty rather than null.
        assertEquals(emptyMap<AbcAspectRatios, String>(), now.backgroundImages)

        // Without an item title the audio livestream title is used.
        val next = AbcMedia.apiToDomain(live.next)
        assertEquals("Lunch", next.title)
        // Only the audio MP3 stream exists in "next", so the map holds exactly that entry.
        assertEquals(mapOf(AbcStreamType.MP3 to "https://audio/mp3"), next.streams)
        // "next" has no count, so none is mapped.
        assertNull(next.count)
    }

    @Test
    fun mediaOverloadPrefersTheVideoTitleAndLeavesCountEmpty() {
        val media = gson.fromJson(document, Live::class.java).now.media
        // The media overload has no item, so no item title or count is available to it.
        val mapped = AbcMedia.apiToDomain(media)
        // Both livestreams have titles, and the video one wins over "Audio stream".
        assertEquals("Video stream", mapped.title)
        assertNull(mapped.count)
    }
}
