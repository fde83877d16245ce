/*
 * Supplies a ClientManager created from the given Context, plus the Play services main-thread
 * executor. The getter reads that executor on each access.
 */
package unnamed

import android.content.Context
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

internal class TaskProviders {
    fun createManager(context: Context): ClientManager = ClientManagerFactory.create(context)
    val mainExecutor: Executor
        get() = TaskExecutors.MAIN_THREAD
}
