/*
 * Turns a native crash event, delivered as a loosely typed map, into a RUM error event and writes
 * it through the given writer. sendNdkCrash first checks that the "rum" feature is registered,
 * then casts each mandatory field and deserializes the last view event, logging and returning if
 * anything is missing or mistyped. Inside the feature's write context it writes the error built by
 * toRumErrorEvent and then, when the last view is recent enough, a copy of that view from
 * withIncrementedErrorCount. The recency window is a fixed four hours held in the companion
 * object.
 */
package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

class RumNdkCrashReporter(
    private val rumEventDeserializer: EventDeserializer<JsonObject, Any> = DefaultDeserializer()
) : RumEventHandler {

    override fun sendNdkCrash(
        event: Map<*, *>,
        sdkCore: SdkCore,
        rumWriter: EventBatchWriter<Any>
    ) {
        val rumFeature = sdkCore.getFeature("rum")
        if (rumFeature == null) {
            SdkGlobals.internalLogger.log(
                InternalLogger.Level.INFO,
                InternalLogger.Target.USER,
                "RUM feature is not registered, won't report NDK crash info as RUM error."
            )
            return
        }

        // Safe casts turn a value of the wrong type into null, so a timestamp stored as an Int
        // rather than a Long counts as missing and the event is rejected below.
        val timestamp: Long? = event["timestamp"] as? Long
        val signalName = event["signalName"] as? String
        val stacktrace = event["stacktrace"] as? String
        val message = event["message"] as? String
        val lastViewEventJson = event["lastViewEvent"] as? JsonObject
        // A deserialized result that isn't a RumViewEvent also becomes null.
        val lastViewEvent = if (lastViewEventJson != null) {
            rumEventDeserializer.deserialize(lastViewEventJson) as? RumViewEvent
        } else null as RumViewEvent?

        // Should only report data to RUM if the types are correct
        if (timestamp == null ||
            signalName == null ||
            stacktrace == null ||
            message == null ||
            lastViewEvent == null
        ) {
            SdkGlobals.internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.USER,
                "RUM feature received a NDK crash event where one or more mandatory (timestamp, " +
                    "signalName, stacktrace, message, lastViewEvent) fields are either missing or have " +
                    "wrong type."
            )
            return
        }

        // The clock is read once here, before entering the write context, and is used only for the
        // window check.
        val now = System.currentTimeMillis()

        val errorLogMessage = message
        val errorTimestamp = timestamp
        val errorStacktrace = stacktrace
        val errorSignalName = signalName
        val errorViewEvent = lastViewEvent

        rumFeature.withWriteContext { datadogContext, eventBatchWriter ->

            val errorEvent = toRumErrorEvent(
                datadogContext,
                errorLogMessage,
                errorTimestamp,
                errorStacktrace,
                errorSignalName,
                errorViewEvent
            )

            // The error event is written whatever the age of the last view, and always before any
            // view update.
            rumWriter.write(eventBatchWriter, errorEvent)

            // check if last view event was reported in the previous 4 hours.
            // If yes, we would update that view with incremented error count,
            // since the NDK crash info adds an error to that view.
            if (now - errorViewEvent.date < getWindowMillis()) {
                // With a view dated 3 hours before now, 10,800,000 ms is under the 14,400,000 ms
                // window, so the updated view is written too; at 5 hours it is not.
                val incrementedViewEvent = withIncrementedErrorCount(errorViewEvent)
                rumWriter.write(eventBatchWriter, incrementedViewEvent)
            }
        }
    }

    /**
     * Copies application, session, view, user, connectivity and context from the last view event
     * and takes OS and device details from the write context, marking the error as a crash whose
     * type is the signal name.
     */
    fun toRumErrorEvent(
        datadogContext: DatadogContext,
        errorLogMessage: String,
        timestamp: Long,
        stacktrace: String,
        signalName: String,
        viewEvent: RumViewEvent
    ): RumErrorEvent {
        val connectivityInfo = viewEvent.connectivity
        // Connectivity enums are converted by name with valueOf, which throws
        // IllegalArgumentException if a name has no counterpart in the error event's enum.
        val connectivity = if (connectivityInfo != null) {
            RumErrorEvent.Connectivity(
                status = RumErrorEvent.Status.valueOf(connectivityInfo.status.name),
                interfaces = connectivityInfo.interfaces.map { RumErrorEvent.Interface.valueOf(it.name) },
                cellular = RumErrorEvent.Cellular(
                    technology = connectivityInfo.cellular?.technology,
                    carrierName = connectivityInfo.cellular?.carrierName
                )
            )
        } else null
        val context = viewEvent.context?.additionalProperties ?: mutableMapOf()
        val usrInfo = viewEvent.usr
        val usrProperties = usrInfo?.additionalProperties ?: mutableMapOf()
        // A user block is emitted only when at least one of id, name, email or extra properties is
        // present.
        val usr = if (usrInfo?.id != null ||
            usrInfo?.name != null ||
            usrInfo?.email != null ||
            usrProperties.isNotEmpty()
        ) {
            RumErrorEvent.Usr(
                id = usrInfo?.id,
                name = usrInfo?.name,
                email = usrInfo?.email,
                additionalProperties = usrProperties
            )
        } else null
        val deviceInfo = datadogContext.deviceInfo

        // The date shifts the crash timestamp by the server time offset, e.g. 1,000 plus an offset
        // of 250 gives 1,250.
        return RumErrorEvent(
            date = timestamp + datadogContext.time.serverTimeOffsetMs,
            application = RumErrorEvent.Application(id = viewEvent.application.id),
            service = viewEvent.service,
            version = viewEvent.version,
            session = RumErrorEvent.Session(id = viewEvent.session.id, type = RumErrorEvent.SessionType.USER),
            source = viewEvent.source?.toJson()?.asString?.let { RumErrorEvent.Source.tryFromSource(it) },
            view = RumErrorEvent.View(
                id = viewEvent.view.id,
                url = viewEvent.view.url,
                name = viewEvent.view.name,
                referrer = viewEvent.view.referrer
            ),
            usr = usr,
            connectivity = connectivity,
            os = RumErrorEvent.Os(
                name = deviceInfo.osName,
                version = deviceInfo.osVersion,
                versionMajor = deviceInfo.osMajorVersion
            ),
            device = RumErrorEvent.Device(
                type = deviceInfo.deviceType.toModel(),
                name = deviceInfo.deviceName,
                model = deviceInfo.deviceModel,
                brand = deviceInfo.deviceBrand,
                architecture = deviceInfo.architecture
            ),
            dd = RumErrorEvent.Dd(session = RumErrorEvent.DdSession(plan = RumErrorEvent.Plan.PLAN_1)),
            context = RumErrorEvent.Context(context),
            error = RumErrorEvent.Error(
                message = errorLogMessage,
                source = RumErrorEvent.ErrorSource.SOURCE,
                stack = stacktrace,
                isCrash = true,
                type = signalName,
                platform = RumErrorEvent.Platform.ANDROID
            )
        )
    }

    /**
     * Marks the view inactive and raises its error count by one, e.g. 2 becomes 3, or starts it at
     * 1 when no count exists; other fields are kept.
     */
    fun withIncrementedErrorCount(lastViewEvent: RumViewEvent): RumViewEvent {
        return lastViewEvent.copy(
            view = lastViewEvent.view.copy(
                isActive = false,
                errorCount = lastViewEvent.view.errorCount?.let {
                    it.copy(count = it.count + 1)
                } ?: RumViewEvent.ErrorCount(1)
            ),
            action = lastViewEvent.action
        )
    }

    companion object {
        /**
         * Four hours equals 14,400,000 ms.
         */
        private val lastViewWindowMillis = TimeUnit.HOURS.toMillis(4) // 4 hours

        fun getWindowMillis(): Long = lastViewWindowMillis
    }
}
