/*
 * A thread pool that, after each task, runs the standard afterExecute hook. It then passes the
 * task and any throwable to ExecutorLogging.logUncaught with the supplied logger.
 */
package unnamed

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LoggingThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    private val logger: InternalLogger
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue) {

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        // t is null when the task finished normally.
        ExecutorLogging.logUncaught(r, t, logger)
    }
}
