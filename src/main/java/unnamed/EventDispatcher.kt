/*
 * Fans analytics calls out to a set of plugins, forwarding each call only to plugins that
 * implement the matching interface and report isEnabled. Every dispatch is wrapped in a Runnable
 * that waits for readySubject before running, usually on the executor scheduler. pluginsList must
 * be assigned and initExecutor called before any threaded dispatch, since emitThreaded
 * dereferences executor with !! and the runnables iterate pluginsList. An error raised by a
 * dispatch is routed back through trackError, which fans it out to ErrorTracker plugins.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.Executors

class EventDispatcher : ContentAnalytics,
    ExperimentAnalytics,
    ModuleAnalytics,
    ScreenAnalytics,
    CustomEventAnalytics,
    MediaAnalytics,
    ShareAnalytics,
    ErrorTracker {

    companion object {
        @JvmField
        val TAG: String = EventDispatcher::class.java.simpleName
    }

    /**
     * Gates every dispatch: runnables wait until it emits any value, true or false, or completes.
     * As a BehaviorSubject it replays its latest value, so after the first emission later
     * dispatches are not held back.
     */
    val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    lateinit var pluginsList: Collection<AnalyticsSdk>
    /**
     * Stays null until initExecutor runs.
     */
    var executor: Scheduler? = null
        private set

    fun getSnowplowId(): String {
        // This is the only member that checks whether pluginsList has been assigned; if it has
        // not, or no plugin uses the SNOWPLOW module, the constant below is returned.
        if (this::pluginsList.isInitialized) {
            for (plugin in pluginsList) {
                if (plugin.config.analyticsModule == AnalyticsModule.SNOWPLOW) {
                    return plugin.snowplowId
                }
            }
        }
        return "00000000-0000-0000-0000-000000000000"
    }

    fun reset() {
        // With a null user the expression in updatePluginConsent becomes !(null ?: false), which
        // is true, so tracking is re-enabled for every plugin before the user is cleared.
        updatePluginConsent(null)
        emitThreaded {
            for (plugin in pluginsList) {
                plugin.updateUser(null)
            }
        }
    }

    fun setUser(user: UserConsent) {
        // An opted-out user gives setEnabled(false); a user who has not opted out gives
        // setEnabled(true).
        updatePluginConsent(user)
        emitThreaded {
            for (plugin in pluginsList) {
                plugin.updateUser(user)
            }
        }
    }

    fun initExecutor(maxNumThreads: Int) {
        // newFixedThreadPool throws IllegalArgumentException when maxNumThreads is zero or
        // negative.
        executor = Schedulers.from(Executors.newFixedThreadPool(maxNumThreads))
    }

    fun updatePluginConsent(user: UserConsent?) =
        emitThreaded {
            for (plugin in pluginsList) {
                plugin.config.tracking.setEnabled(!(user?.isOptedOut() ?: false))
            }
        }

    fun replacePlugin(plugin: AnalyticsSdk) {
        // Runs on the caller's thread without waiting for readySubject. The collection must be
        // mutable at runtime for the casts below to work. Only the first plugin with the same name
        // is removed; if none matches, remove(null) is called.
        val existingPlugin = pluginsList.find { plugin.name == it.name }
        (pluginsList as MutableCollection<AnalyticsSdk?>).remove(existingPlugin)
        (pluginsList as MutableCollection<AnalyticsSdk>).add(plugin)
    }

    fun emitThreaded(runnable: Runnable) {
        // subscribeOn moves the subscription to readySubject onto the executor. If readySubject
        // already holds a value, the runnable runs on an executor thread; otherwise it runs on
        // whichever thread later calls onNext on readySubject.
        Observable.fromRunnable<Unit>(runnable)
            .delaySubscription(readySubject)
            .subscribeOn(executor!!)
            .subscribe({ }) {
                trackError(
                    ErrorDetails.Other(message = it.message ?: "Error: emitEvent"),
                    it
                )
            }
    }

    fun emitUnthreaded(runnable: Runnable) {
        // Without subscribeOn, the runnable runs synchronously on the caller's thread when
        // readySubject already holds a value; otherwise it runs on the thread that first emits to
        // readySubject.
        Observable.fromRunnable<Unit>(runnable)
            .delaySubscription(readySubject)
            .subscribe({ }) {
                trackError(
                    ErrorDetails.Other(message = it.message ?: "Error: emitEventUnthreaded"),
                    it
                )
            }
    }

    /**
     * Unpacks the Identity and forwards its key and value exactly as trackKeyValue does.
     */
    fun trackKeyValueObject(keyValue: Identity) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ErrorTracker && plugin.isEnabled) {
                    plugin.trackKeyValue(keyValue.key, keyValue.value)
                }
            }
        }

    override fun trackKeyValue(key: String, value: Any?) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ErrorTracker && plugin.isEnabled) {
                    plugin.trackKeyValue(key, value)
                }
            }
        }

    override fun trackContentEvent(
        contentId: String,
        contentSource: SourceSystem,
        value: Double?,
        collectionContext: CollectionEvent,
        linkData: LinkData?
    ) = emitThreaded {
        for (plugin in pluginsList) {
            if (plugin is ContentAnalytics && plugin.isEnabled) {
                plugin.trackContentEvent(contentId, contentSource, value, collectionContext, linkData)
            }
        }
    }

    override fun trackExperiment(experimentArgs: ExposureEvent) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ExperimentAnalytics && plugin.isEnabled) {
                    plugin.trackExperiment(experimentArgs)
                }
            }
        }

    override fun trackShare(shareArgs: MediaEvent) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ShareAnalytics && plugin.isEnabled) {
                    plugin.trackShare(shareArgs)
                }
            }
        }

    override fun trackModuleStart(moduleArgs: ModuleEvent) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ModuleAnalytics && plugin.isEnabled) {
                    plugin.trackModuleStart(moduleArgs)
                }
            }
        }

    override fun trackModuleEnd(moduleArgs: ModuleEvent) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ModuleAnalytics && plugin.isEnabled) {
                    plugin.trackModuleEnd(moduleArgs)
                }
            }
        }

    override fun trackScreenView(screenViewArgs: ScreenEvent) =
        emitThreaded {
            for (plugin in pluginsList) {
                // Every plugin is logged, including plugins that are disabled or do not handle
                // screen views.
                DebugLogger.log(
                    TAG,
                    "Screen view for plugin: ${plugin.name}. isEnabled = ${plugin.isEnabled}. " +
                        "isScreenAnalytics = ${plugin is ScreenAnalytics}"
                )
                if (plugin is ScreenAnalytics && plugin.isEnabled) {
                    plugin.trackScreenView(screenViewArgs)
                }
            }
        }

    override fun trackError(errorType: ErrorDetails, exception: Throwable?, extraData: Map<String, String>) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ErrorTracker && plugin.isEnabled) {
                    plugin.trackError(errorType, exception, extraData)
                }
            }
        }

    override fun trackCustomEvent(eventName: String, parameters: Map<String, String>) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is CustomEventAnalytics && plugin.isEnabled) {
                    plugin.trackCustomEvent(eventName, parameters)
                }
            }
        }

    /**
     * Label events go to ModuleAnalytics plugins; no separate label interface is checked.
     */
    override fun trackLabelEvent(label: String, property: String, value: Double?) =
        emitThreaded {
            for (plugin in pluginsList) {
                if (plugin is ModuleAnalytics && plugin.isEnabled) {
                    plugin.trackLabelEvent(label, property, value)
                }
            }
        }

    /**
     * This is the only event that uses the unthreaded path.
     */
    override fun trackMedia(mediaArgs: AnalyticsEvent) =
        emitUnthreaded {
            for (plugin in pluginsList) {
                if (plugin is MediaAnalytics && plugin.isEnabled) {
                    plugin.trackMedia(mediaArgs)
                }
            }
        }
}
