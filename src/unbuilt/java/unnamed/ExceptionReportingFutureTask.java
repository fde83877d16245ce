/*
 * FutureTask that reports a failed run before recording it. It passes the exception to the
 * measurement service's uncaught exception handler or, when there is none, logs it. It then stores
 * the exception as the future's result.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class ExceptionReportingFutureTask extends FutureTask {

  public final MeasurementExecutor job;

  public ExceptionReportingFutureTask(MeasurementExecutor executor, Runnable runnable, Object object) {
    super(runnable, object);
    this.job = executor;
  }

  @Override
  public final void setException(Throwable throwable) {
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
        AnalyticsService.getUncaughtExceptionHandler(this.job.service);
    if (uncaughtExceptionHandler != null) {
      uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
    } else if (Log.isLoggable("GAv4", 6)) {
      String string = "MeasurementExecutor: job failed with ".concat(String.valueOf(throwable));
      Log.e("GAv4", string);
    }
    super.setException(throwable);
  }
}
