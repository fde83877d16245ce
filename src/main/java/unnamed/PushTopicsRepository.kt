package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The push-notification topics on offer. The remote config posts each list it reads to
 * [liveTopics], and each non-null list is kept as [topics].
 */
object PushTopicsRepository {
    val liveTopics = MutableLiveData<List<PushTopic>?>()

    var topics: List<PushTopic> = emptyList()
        private set

    fun setTopics(topics: List<PushTopic>) {
        this.topics = topics
    }
}
