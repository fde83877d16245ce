/*
 * Runnable that, when run, posts a TimedTask wrapping itself, with its start and end times, to the
 * owning timer's service scheduler.
 */
package unnamed;

public final class TimestampedRunnable implements Runnable {

  public long startTime;
  public long endTime;
  public final SessionTimer owner;

  public TimestampedRunnable(SessionTimer timer, long l, long l2) {
    this.owner = timer;
    this.startTime = l;
    this.endTime = l2;
  }

  @Override
  public final void run() {
    this.owner.service.getScheduler().post(new TimedTask(this));
  }
}
