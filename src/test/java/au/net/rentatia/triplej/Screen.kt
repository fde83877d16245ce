package au.net.rentatia.triplej

import android.graphics.Rect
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * What the tests do on the screen as a user would, while servers answer on other threads.
 */
object Screen {

    /**
     * Runs the main thread, with real time passing, until [condition] holds (at most 30 s, for
     * a busy machine).
     */
    fun idleUntil(condition: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Waited 30 s in vain")
    }

    /**
     * The view under [root] showing [text] on screen, scrolling the lists under [root] item by
     * item until one shows it; null when none does.
     */
    fun find(root: View, text: String): View? {
        fun shown() = viewsShowing(root, text).firstOrNull()
        return shown() ?: views(root).filterIsInstance<RecyclerView>().filter { it.isShown && it.getGlobalVisibleRect(Rect()) && it.parent !is ViewPager2 }
            .firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                    list.scrollToPosition(position)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    shown()
                }
            }
    }

    /**
     * Clicks the view under [root] showing [text] (its nearest clickable ancestor) once [find]
     * finds it.
     */
    fun click(root: View, text: String) {
        var view: View? = null
        idleUntil { view = find(root, text); view != null }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /**
     * The views under [root] that show [text] on screen.
     */
    fun viewsShowing(root: View, text: String): List<View> =
        views(root).filter { (it as? TextView)?.text?.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    /**
     * Clicks the Compose node under [root] whose texts or descriptions include [label], or whose
     * click is labelled so, as accessibility services do.
     */
    fun clickCompose(root: View, label: String, inNodeWith: String? = null) {
        val node = composeRoots(root).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first { node ->
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            val click = node.config.getOrNull(SemanticsActions.OnClick)
            click != null && (label in texts || click.label == label) && (inNodeWith == null || inNodeWith in texts)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Scrolls the Compose lists under [root] down by [pixels], as a user's swipe does.
     */
    fun scrollCompose(root: View, pixels: Float) = composeRoots(root).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, pixels) }

    /**
     * The texts and descriptions of the Compose nodes under [root].
     */
    fun composeTexts(root: View): List<String> = composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * The texts of the shown text views under [root], in the order they're laid out.
     */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> root.children.filter { it.isShown }.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.children?.flatMap { composeRoots(it) }?.toList() ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
