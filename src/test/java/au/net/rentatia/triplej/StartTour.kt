package au.net.rentatia.triplej

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

/**
 * The start command of the README (not a test: surefire's default run leaves it out). It starts the
 * app as the host does, on a phone's screen (411 by 891 dp): the manifest's launcher activity inside TriplejApplication, past the splash
 * with its button, then MainActivity. With no steps file it shows each bottom tab; with one
 * (-Dtour.steps=FILE) it carries out each of its lines on the screen that is showing, as a user
 * would:
 *
 *     tab NAME          select the bottom tab with that id (live, on_demand, settings) or title
 *     tap TARGET        tap the view or Compose node with that id, else with that text,
 *                       description or click label (a * in it stands for any characters),
 *                       scrolling lists to find it; TARGET @ TEXT is the one beside TEXT; or
 *                       the link with that text on a web view's page
 *     type TARGET TEXT  type TEXT into the field with that id, text or hint
 *     back              press back
 *     link URI          hand the app an ACTION_VIEW intent of URI, as the system does for a link
 *     wait SECONDS      let that much time pass on the main thread while background threads and
 *                       servers answer
 *     location LAT LON  the device's location is on and at latitude LAT, longitude LON
 *     cast on|off       a session on the Cast device starts, as the user's pick of it in the
 *                       Cast dialog does, or ends (HostCastDevice prints what the device plays)
 *     show NAME         print the screen (views with their ids, texts, on/off states, a web view's
 *                       address and page text, Compose texts, the notifications) and write it,
 *                       with a PNG, to target/tour/NAME.txt and .png
 *
 * Blank lines and lines starting with # are skipped. A step that finds nothing prints the screen and
 * fails. Activities that the app starts are started as the system would, and shown until they
 * finish, when their result goes to the activity that started them; an intent for another app, and
 * a toast, is printed, except the one for Play services' account picker, whose stand-in shows
 * (RobolectricHost.standIn). A permission the app asks for shows
 * as the system's dialog, answered with "tap Allow" or "tap Don't allow".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTour {

    private val out = File("target/tour").apply { mkdirs() }
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private val activity: Activity get() = activities.last().get()
    /** The activity that started each one the app started, and the intent it started it with. */
    private val starters = mutableMapOf<ActivityController<out Activity>, Pair<Activity, Intent>>()
    private val permissionRequests = mutableSetOf<ShadowActivity.PermissionsRequest>()
    private var permissionRequest: ShadowActivity.PermissionsRequest? = null
    private var toastsShown = 0

    @Test
    fun tour() {
        RobolectricHost.prepare()
        startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle()
        show("1-splash")
        step("tap ${activity.getString(R.string.acknowledgement_button)}")

        val steps = System.getProperty("tour.steps")?.takeIf { it.isNotBlank() }
        if (steps == null) {
            val bottomNav = findViews(activity.window.decorView).filterIsInstance<NavigationBarView>().first()
            bottomNav.menu.children.forEachIndexed { index, item ->
                step("tab ${app.resources.getResourceEntryName(item.itemId)}")
                show("${index + 2}-${app.resources.getResourceEntryName(item.itemId)}")
            }
        } else {
            File(steps).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step(it) }
        }
    }

    private fun step(line: String) {
        println("> $line")
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        val done = when (word) {
            "tab" -> selectTab(rest)
            "tap" -> tap(rest)
            "type" -> type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "back" -> true.also { pressBack() }
            "link" -> true.also { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            "wait" -> true.also { wait(rest.toDouble()) }
            "location" -> true.also { setLocation(rest) }
            "cast" -> true.also { if (rest == "off") HostCastDevice.disconnect() else HostCastDevice.connect() }
            "show" -> true.also { show(rest) }
            else -> throw IllegalArgumentException("Unknown step: $line")
        }
        if (!done) {
            show("failed")
            throw AssertionError("Nothing on the screen for: $line")
        }
        idle()
        followActivities()
        if (ShadowToast.shownToastCount() > toastsShown) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsShown = ShadowToast.shownToastCount()
    }

    /**
     * The back key, as the window hands it to the activity.
     */
    private fun pressBack() {
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
    }

    /**
     * The system's location, as the device's location settings give it: on, at "LAT LON".
     */
    private fun setLocation(at: String) {
        val (latitude, longitude) = at.split(' ').filter { it.isNotEmpty() }.map { it.toDouble() }
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun selectTab(name: String): Boolean {
        for (bar in roots().flatMap { findViews(it) }.filterIsInstance<NavigationBarView>()) {
            val item = bar.menu.children.firstOrNull { idName(it.itemId) == name || it.title?.toString() == name } ?: continue
            bar.selectedItemId = item.itemId
            return true
        }
        return false
    }

    private fun tap(target: String): Boolean = answerPermission(target) || followLink(target) || findAndAct(target) { views, nodes ->
        val view = views.firstOrNull()
        when {
            view != null -> touch(view)
            else -> nodes.firstNotNullOfOrNull { node ->
                generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            }?.action?.invoke() ?: false
        }
    }

    /**
     * Taps the link with that text on a page that a web view shows.
     */
    private fun followLink(text: String): Boolean =
        roots().flatMap { findViews(it) }.filterIsInstance<WebView>()
            .any { it.isShown && (shadowOf(it) as HostWebView).follow(text) }

    /**
     * A finger down and up at the middle of [view], as the screen hands them to the window; a view
     * that another covers there is clicked.
     */
    private fun touch(view: View): Boolean {
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val hit = topmostAt(root, x, y)
        val reachable = hit != null && (generateSequence(hit) { it.parent as? View }.any { it === view } ||
            generateSequence(view) { it.parent as? View }.any { it === hit })
        if (!reachable) {
            return generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: false
        }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).apply {
                root.dispatchTouchEvent(this)
                recycle()
            }
        }
        return true
    }

    private fun type(target: String, text: String): Boolean = findAndAct(target) { views, nodes ->
        val field = views.filterIsInstance<EditText>().firstOrNull()
            ?: views.firstNotNullOfOrNull { view -> findViews(view).filterIsInstance<EditText>().firstOrNull() }
        when {
            field != null -> field.setText(text).let { true }
            else -> nodes.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }?.action?.invoke(AnnotatedString(text)) ?: false
        }
    }

    /**
     * Finds the target among the views on screen and Compose nodes of the top windows (by id, text,
     * description or hint), scrolling each scroll view and list until it shows, and hands them to
     * [act]. "TARGET @ TEXT" takes only the views beside TEXT (in its parent or grandparent).
     */
    private fun findAndAct(targetBeside: String, act: (List<View>, List<SemanticsNode>) -> Boolean): Boolean {
        val target = targetBeside.substringBefore(" @ ")
        val beside = targetBeside.substringAfter(" @ ", "").ifEmpty { null }
        fun attempt(): Boolean {
            val views = roots().flatMap { root -> findViews(root).filter { it.isShown && it.getGlobalVisibleRect(Rect()) && matches(it, target) } }
                .filter { view -> beside == null || generateSequence(view.parent as? View) { it.parent as? View }.take(2).any { findViews(it).any { near -> matches(near, beside) } } }
            val nodes = roots().flatMap { root -> composeRoots(root) }
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) + nodes(it.semanticsOwner.rootSemanticsNode) }
                .filter { matches(it, target) }
            return (views.isNotEmpty() || nodes.isNotEmpty()) && act(views, nodes)
        }
        if (attempt()) return true
        for (scroll in roots().flatMap { findViews(it) }.filter { (it is ScrollView || it is NestedScrollView) && it.isShown }) {
            while (scroll.canScrollVertically(1)) {
                scroll.scrollBy(0, scroll.height / 2)
                idle()
                if (attempt()) return true
            }
        }
        // A pager's pages are turned by the app's own controls, not scrolled here.
        val lists = roots().flatMap { findViews(it) }.filterIsInstance<RecyclerView>()
            .filter { it.isShown && it.getGlobalVisibleRect(Rect()) && it.parent !is ViewPager2 }
        for (list in lists) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                idle()
                if (attempt()) return true
            }
        }
        for (root in roots().flatMap { composeRoots(it) }) {
            for (node in nodes(root.semanticsOwner.unmergedRootSemanticsNode)) {
                val scrollTo = node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action ?: continue
                val count = node.config.getOrNull(SemanticsProperties.CollectionInfo)?.let { maxOf(it.rowCount, it.columnCount) } ?: continue
                for (index in 0 until count) {
                    scrollTo(index)
                    idle()
                    if (attempt()) return true
                }
            }
        }
        return false
    }

    private fun matches(view: View, target: String): Boolean =
        matchesId(view, target) ||
            matchesText((view as? TextView)?.text, target) ||
            matchesText((view as? TextView)?.hint, target) ||
            matchesText(view.contentDescription, target)

    /**
     * The same text, where a "*" in the target stands for any characters.
     */
    private fun matchesText(text: CharSequence?, target: String): Boolean =
        text != null && target.split("*").joinToString(".*") { Regex.escape(it) }.toRegex().matches(text)

    private fun matchesId(view: View, target: String) = view.id != View.NO_ID && idName(view.id) == target

    private fun matches(node: SemanticsNode, target: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { matchesText(it, target) } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { matchesText(it, target) } ||
            matchesText(node.config.getOrNull(SemanticsProperties.EditableText), target) ||
            node.config.getOrNull(SemanticsProperties.TestTag) == target ||
            matchesText(node.config.getOrNull(SemanticsActions.OnClick)?.label, target)

    private fun idName(id: Int): String? = runCatching { app.resources.getResourceEntryName(id) }.getOrNull()

    /**
     * Starts the activity of [intent] as the system would: an activity that runs already and is
     * single-top or single-task gets the intent, any other is created on top; an intent for
     * another app is printed.
     */
    private fun startActivity(intent: Intent, starter: Activity? = null) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        val standIn = RobolectricHost.standIn(intent)
        if (standIn != null) {
            create(standIn, intent, starter)
            return
        }
        if (component == null || component.packageName != app.packageName) {
            val chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            println("-> for another app: ${intent.toUri(0)}" + (chosen?.let { " choosing ${it.toUri(0)}" } ?: ""))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        val launchMode = app.packageManager.getActivityInfo(component, 0).launchMode
        val running = activities.lastOrNull { it.get().javaClass == type }
        if (running != null && (launchMode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            // The activity gets the intent while paused, and resumes with it on top.
            if (activities.last() === running) {
                running.pause().newIntent(intent).resume()
            } else {
                while (activities.last() !== running) activities.removeLast().pause().stop().destroy()
                running.newIntent(intent).restart().resume()
            }
            return
        }
        create(type, intent, starter)
    }

    /**
     * Creates [type] on top; one that [starter] started for a result knows its caller and hands
     * it the result as it finishes.
     */
    private fun create(type: Class<out Activity>, intent: Intent, starter: Activity?) {
        activities.lastOrNull()?.pause()?.stop()
        // A copy, as Robolectric names the activity in the intent it's given, and the result is
        // found by the intent the app started.
        val controller = Robolectric.buildActivity(type, Intent(intent))
        if (starter != null && requestCode(intent) >= 0) {
            shadowOf(controller.get()).setCallingActivity(starter.componentName)
            starters[controller] = starter to intent
        }
        activities.addLast(controller.setup())
    }

    /**
     * The request code the app started [intent] with (-1 for none), as Robolectric's
     * instrumentation noted it.
     */
    private fun requestCode(intent: Intent): Int = runCatching {
        val instrumentation = shadowOf(InstrumentationRegistry.getInstrumentation())
        val target = ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(instrumentation, intent)!!
        target.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(target)
    }.getOrDefault(-1)

    /**
     * Answers the system's permission dialog as the system does, when it shows and [button] is one
     * of its buttons.
     */
    private fun answerPermission(button: String): Boolean {
        val request = permissionRequest ?: return false
        val allow = when (button) {
            "Allow" -> true
            "Don't allow" -> false
            else -> return false
        }
        permissionRequest = null
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The app's notifications are on once it may post them, as the system's settings show.
        if (android.Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions) {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(allow)
        }
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The request is over, as the system's answer tells the activity, so it may ask again.
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return true
    }

    /**
     * Starts what the app asked for, and closes the activities that finished, handing each one's
     * result to the activity that started it.
     */
    private fun followActivities() {
        shadowOf(activity).lastRequestedPermission?.takeIf { permissionRequests.add(it) }?.let { permissionRequest = it }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            startActivity(next, activity)
            idle()
        }
        val top = activities.lastOrNull()
        activities.filter { it.get().isFinishing }.forEach { finished ->
            activities.remove(finished)
            if (finished === top) finished.pause().stop()
            starters.remove(finished)?.let { (starter, intent) ->
                if (!starter.isFinishing) shadowOf(starter).receiveResult(intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
            }
            finished.destroy()
        }
        check(activities.isNotEmpty()) { "The app closed its last screen" }
        if (activities.last() !== top) {
            activities.last().restart().resume()
            idle()
        }
    }

    /**
     * The view drawn on top at window point ([x], [y]) under [view].
     */
    private fun topmostAt(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        // An empty container that isn't clickable (the particles' layer between bursts) takes no
        // touch, so the one beneath it gets it.
        if (view is ViewGroup && view.childCount == 0 && !view.isClickable) return null
        return (view as? ViewGroup)?.children?.toList()?.asReversed()?.firstNotNullOfOrNull { topmostAt(it, x, y) } ?: view
    }

    /**
     * One second of the main thread, frame by frame.
     */
    private fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    /**
     * [seconds] of real time, frame by frame, so that the main thread's clock keeps pace with the
     * threads and servers that answer meanwhile.
     */
    private fun wait(seconds: Double) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < end) {
            val frame = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            Thread.sleep(maxOf(0L, 17 - (System.nanoTime() - frame) / 1_000_000))
            followActivities()
        }
    }

    /**
     * The windows of the screen, the top one first: the activity's own, then its dialogs and
     * popups.
     */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val others = activities.map { it.get() }.filter { it !== activity }.map { it.window.decorView }
        val ours = views.filter { it.isShown && it !in others && (it.context.findActivity() ?: activity) === activity }
        return ours.reversed().ifEmpty { listOf(activity.window.decorView) }
    }

    private tailrec fun android.content.Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is android.content.ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    private fun show(name: String) {
        val text = StringBuilder("== $name: ${activity.javaClass.simpleName}\n")
        roots().reversed().forEach { describe(it, 0, text) }
        permissionRequest?.let {
            text.append("system dialog: allow ").append(it.requestedPermissions.joinToString()).append("? [Allow] [Don't allow]\n")
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        notifications.forEach { notification ->
            val extras = notification.extras
            text.append("notification \"").append(extras.getCharSequence("android.title")).append("\" \"")
                .append(extras.getCharSequence("android.text")).append("\"")
            notification.actions.orEmpty().forEach { text.append(" [").append(it.title).append(']') }
            text.append('\n')
        }
        print(text)
        File(out, "$name.txt").writeText(text.toString())
        val root = activity.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots().reversed().forEach { window ->
                val at = IntArray(2).also { window.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun describe(view: View, depth: Int, text: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) idName(view.id) else null
        text.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { text.append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { text.append(" \"").append(it).append('"') }
        (view as? CompoundButton)?.let { text.append(if (it.isChecked) " [on]" else " [off]") }
        (view as? WebView)?.url?.let { text.append(" <").append(it).append('>') }
        text.append('\n')
        (view as? WebView)?.let { shadowOf(it) as HostWebView }?.text?.lines()?.filter { it.isNotBlank() }
            ?.forEach { text.append("  ".repeat(depth + 1)).append("page \"").append(it.trim()).append("\"\n") }
        if (view is ViewRootForTest) composeTexts(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, text)
        if (view is ViewGroup) view.children.forEach { describe(it, depth + 1, text) }
    }

    private fun composeTexts(node: SemanticsNode, depth: Int, text: StringBuilder) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        texts.filter { it.isNotBlank() }.forEach { text.append("  ".repeat(depth)).append("compose \"").append(it).append("\"\n") }
        node.children.forEach { composeTexts(it, depth, text) }
    }

    private fun findViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.children?.flatMap { findViews(it) }?.toList() ?: emptyList())

    private fun composeRoots(view: View): List<ViewRootForTest> = findViews(view).filterIsInstance<ViewRootForTest>()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
