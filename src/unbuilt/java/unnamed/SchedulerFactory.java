/*
 * Returns the scheduler that SchedulerModule provides for a config, passed through
 * Checks.requireNonNull.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerFactory {
    public static Scheduler provide(SchedulerConfig config) {
        return Checks.requireNonNull(SchedulerModule.provideScheduler(config));
    }
}
