package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The app's schedulers: results are observed on the main thread (primary), timers run on the
 * computation scheduler (secondary) and network and storage work on the io scheduler (tertiary).
 */
class SchedulerProviderImpl @Inject constructor() : DataSources {

    override fun primarySource(): Scheduler = AndroidSchedulers.mainThread()

    override fun secondarySource(): Scheduler = Schedulers.computation()

    override fun tertiarySource(): Scheduler = Schedulers.io()
}
