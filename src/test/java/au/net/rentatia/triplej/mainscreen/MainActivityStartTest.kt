/*
 * Follows the launcher path by hand. ActivityScenario launches the launcher activity, the test
 * presses its Compose button through semantics, and it takes the intent that activity starts.
 * Robolectric records that intent rather than starting it, so the main screen is then built from
 * it and its bottom navigation is checked. The helpers walk the view tree to the first Compose
 * root, then its semantics tree to the first clickable node with the given text.
 */
package au.net.rentatia.triplej.mainscreen

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import java.time.Duration
import au.net.rentatia.triplej.RobolectricHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the launcher does: the launcher activity (the acknowledgement of country), its
 * button, then the main screen with its three tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun launcherGoesPastTheSplashToTheMainScreenWithItsThreeTabs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        RobolectricHost.prepare()
        // The launch intent comes from the manifest, so the test starts whichever activity is
        // declared as the launcher.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

        // use closes the scenario once the started intent has been taken out of it.
        val mainIntent = ActivityScenario.launch<Activity>(launcher).use { splash ->
            var started: android.content.Intent? = null
            splash.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                clickComposeButton(activity, activity.getString(R.string.acknowledgement_button))
                started = shadowOf(activity).nextStartedActivity
            }
            started!!
        }
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        // Built from the very intent the button started, so extras set by the launcher activity
        // reach the main screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        assertEquals(
            listOf(R.id.live, R.id.on_demand, R.id.settings),
            bottomNav.menu.children.map { it.itemId }.toList(),
        )
        // Live is the tab selected on arrival.
        assertEquals(R.id.live, bottomNav.selectedItemId)
    }

    /**
     * Clicks the Compose button showing [text], through its semantics as accessibility services do.
     */
    private fun clickComposeButton(activity: Activity, text: String) {
        val root = findComposeRoot(activity.window.decorView)!!
        val button = findClickable(root.semanticsOwner.rootSemanticsNode, text)!!
        // Fails through !! if the node's OnClick holds no action; the second of idling afterwards
        // lets the click's work run.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Searches the view tree depth-first; the first ViewRootForTest found wins, so with several
     * Compose roots only the earliest is searched.
     */
    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (child in view.children) {
                findComposeRoot(child)?.let { return it }
            }
        }
        return null
    }

    private fun findClickable(node: SemanticsNode, text: String): SemanticsNode? {
        // Text holds the node's annotated strings; a node without text gives an empty list.
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (text in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        // Children are searched in order, depth first, and the first match is returned.
        return node.children.firstNotNullOfOrNull { findClickable(it, text) }
    }
}
