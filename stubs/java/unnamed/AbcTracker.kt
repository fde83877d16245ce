// Stand-in for the broadcaster's analytics core (its AbcTracker), which neither a registry nor the
// project holds: only what AnalyticsTracker2 calls. initialize makes a tracker from each
// configuration it is given (AppConfig2.createAnalytics), hands them to the project's dispatcher
// (EventDispatcher, `tracker`), which passes each event on to them on its own thread, and then
// calls back once the dispatcher is ready.
package unnamed

import android.content.Context
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

object AbcTracker {

    val tracker = EventDispatcher()

    fun initialize(context: Context, trackerPlugins: Collection<AppConfig2>, onInitialized: () -> Unit) {
        val application = context.applicationContext as Application
        // Replaced while events are dispatched on the dispatcher's thread.
        tracker.pluginsList = CopyOnWriteArrayList(trackerPlugins.map { it.createAnalytics(application) })
        tracker.initExecutor(1)
        tracker.readySubject.onNext(true)
        onInitialized()
    }
}
