package au.net.rentatia.triplej

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README (not a test: surefire's default run leaves it out). It starts the
 * app as the host does: the manifest's launcher activity inside TriplejApplication, past the splash
 * with its button, then MainActivity and each of its bottom tabs. For each screen it prints what
 * it shows (visible views, their texts, Compose texts) and writes that, with a PNG of the screen, to
 * target/tour/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTour {

    private val out = File("target/tour").apply { mkdirs() }

    @Test
    fun tour() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        RobolectricHost.prepare()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

        val mainIntent: Intent = ActivityScenario.launch<Activity>(launcher).use { splash ->
            var started: Intent? = null
            splash.onActivity { activity ->
                idle()
                record("1-splash", activity)
                clickComposeText(activity.window.decorView, activity.getString(R.string.acknowledgement_button))
                started = shadowOf(activity).nextStartedActivity
            }
            started!!
        }

        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(mainIntent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(mainClass, mainIntent).setup().get()
        idle()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        bottomNav.menu.children.forEachIndexed { index, item ->
            bottomNav.selectedItemId = item.itemId
            idle()
            record("${index + 2}-${activity.resources.getResourceEntryName(item.itemId)}", activity)
        }
    }

    /**
     * One second of the main thread, frame by frame.
     */
    private fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    private fun record(name: String, activity: Activity) {
        val root = activity.window.decorView
        val text = StringBuilder("== $name: ${activity.javaClass.simpleName}\n")
        describe(root, 0, text)
        print(text)
        File(out, "$name.txt").writeText(text.toString())
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun describe(view: View, depth: Int, text: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        text.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { text.append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { text.append(" \"").append(it).append('"') }
        text.append('\n')
        if (view is ViewRootForTest) composeTexts(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, text)
        if (view is ViewGroup) view.children.forEach { describe(it, depth + 1, text) }
    }

    private fun composeTexts(node: SemanticsNode, depth: Int, text: StringBuilder) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        texts.filter { it.isNotBlank() }.forEach { text.append("  ".repeat(depth)).append("compose \"").append(it).append("\"\n") }
        node.children.forEach { composeTexts(it, depth, text) }
    }

    /**
     * Clicks the Compose node showing [label], through its semantics as accessibility services do.
     */
    private fun clickComposeText(view: View, label: String) {
        val root = composeRoots(view).firstNotNullOf { findClickable(it.semanticsOwner.rootSemanticsNode, label) }
        root.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.children?.flatMap { composeRoots(it) }?.toList() ?: emptyList())

    private fun findClickable(node: SemanticsNode, label: String): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (label in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull { findClickable(it, label) }
    }
}
