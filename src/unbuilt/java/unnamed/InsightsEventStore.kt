package unnamed

import com.algolia.search.model.insights.InsightsEvent

/**
 * [InsightsEventSink] that keeps events in the local repository.
 */
class InsightsEventStore(private val localRepository: InsightsEventDao) : InsightsEventSink {
    override fun size(): Int = localRepository.count()

    /**
     * Events are only appended to the local repository and are not sent anywhere here.
     */
    override fun addEvent(event: InsightsEvent) {
        localRepository.append(event)
    }
}
