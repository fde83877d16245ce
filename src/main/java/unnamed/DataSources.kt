package unnamed

import io.reactivex.rxjava3.core.Scheduler

/**
 * Groups the three Rx schedulers the app works on: primary, secondary and tertiary.
 */
public interface DataSources {

    public fun primarySource(): Scheduler

    public fun secondarySource(): Scheduler

    public fun tertiarySource(): Scheduler
}
