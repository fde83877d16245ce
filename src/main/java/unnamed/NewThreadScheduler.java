/*
 * Rx scheduler whose workers each wrap a NewThreadWorker built from one thread factory, by default
 * a shared factory created once when the class loads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;
import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

  private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
  private static final String KEY_NEWTHREAD_PRIORITY = "rx2.newthread-priority";
  public static final RxThreadFactory defaultFactory;

  static {
    // The priority comes from a system property, defaults to normal priority, and is clamped to
    // the thread priority range; for example, 20 becomes 10 and -3 becomes 1.
    int priority =
        Math.max(
            Thread.MIN_PRIORITY,
            Math.min(
                Thread.MAX_PRIORITY,
                Integer.getInteger(KEY_NEWTHREAD_PRIORITY, Thread.NORM_PRIORITY)));

    defaultFactory = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
  }

  public final ThreadFactory threadFactory;

  public NewThreadScheduler() {
    this(defaultFactory);
  }

  public NewThreadScheduler(ThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new NewThreadWorker(threadFactory);
  }

}
