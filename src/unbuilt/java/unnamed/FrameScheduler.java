package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Runs registered {@link FrameAction}s on frames delivered by a {@link FrameRequester}, with one
 * scheduler per thread.
 */
public class FrameScheduler {

  /**
   * One scheduler per thread; getInstance creates it on the first call from that thread and reuses
   * it afterwards.
   */
  public static final ThreadLocal<FrameScheduler> threadInstance = new ThreadLocal<>();

  public interface FrameAction {
    /**
     * Called when the scheduler is running a new frame.
     *
     * @param frameTimeMillis uptime in milliseconds at which the frame is dispatched.
     */
    boolean onFrame(long frameTimeMillis);
  }

  public static FrameScheduler getInstance() {
    if (threadInstance.get() == null) {
      threadInstance.set(new FrameScheduler());
    }
    return threadInstance.get();
  }

  /** Uptime after which each delayed frame action may run. */
  public final XG2<FrameAction, Long> callbackDeadlines = new XG2<>();

  public final ArrayList<FrameAction> callbacks = new ArrayList<>();

  public final FrameRunner frameRunner = new FrameRunner();

  /**
   * Animation frame provider for the current thread.
   */
  public FrameRequester frameRequester;

  public long frameTimeMillis = 0;

  public boolean needsCompaction = false;

  /**
   * Adds an action that then runs on every frame until removed, after its deadline if it was
   * posted with a positive delay.
   */
  public void postCallback(FrameAction action, long delayMs) {
    // if the list is empty, request a frame to start animating.
    if (callbacks.size() == 0) {
      getFrameRequester().requestFrame();
    }
    // Posting an action again adds no second entry; a positive delay replaces its earlier
    // deadline, otherwise that deadline stays.
    if (!callbacks.contains(action)) {
      callbacks.add(action);
    }

    // compute the time after which the action may run.
    if (delayMs > 0) {
      long deadline = SystemClock.uptimeMillis() + delayMs;
      callbackDeadlines.put(action, deadline);
    }
  }

  public final void compactCallbacks() {
    if (needsCompaction) {
      // Walks backward so each removal shifts only entries that have already been checked.
      for (int i = callbacks.size() - 1; i >= 0; i--) {
        if (callbacks.get(i) == null) {
          callbacks.remove(i);
        }
      }
      needsCompaction = false;
    }
  }

  /**
   * Removal during this loop only nulls a slot, so indices stay valid; null slots are skipped and
   * dropped after the pass.
   */
  public void dispatchFrame(long frameTimeMs) {
    long now = SystemClock.uptimeMillis();

    // the size is read on every pass, so actions added during dispatch also run
    for (int i = 0; i < callbacks.size(); i++) {
      FrameAction callback = callbacks.get(i);
      if (callback != null && shouldRun(callback, now)) {
        // The boolean returned by onFrame is ignored here.
        callback.onFrame(frameTimeMs);
      }
    }
    compactCallbacks();
  }

  /**
   * @return The frame requester that drives the frame scheduler.
   */
  public FrameRequester getFrameRequester() {
    if (frameRequester == null) {
      frameRequester = new ChoreographerFrameRequester(frameRunner);
    }
    return frameRequester;
  }

  public final boolean shouldRun(FrameAction action, long now) {
    Long frameDeadline = callbackDeadlines.get(action);
    if (frameDeadline == null) {
      return true;
    }

    // A deadline equal to now waits one more frame; once it has passed it is dropped, so later
    // frames skip the check.
    if (frameDeadline < now) {
      callbackDeadlines.remove(action);
      return true;
    }
    return false;
  }

  public void removeCallback(FrameAction action) {
    callbackDeadlines.remove(action);
    int index = callbacks.indexOf(action);
    if (index >= 0) {
      // only clear the entry; it is compacted later
      callbacks.set(index, null);
      needsCompaction = true;
    }
  }

  /** Requests frames and hands them to a {@link FrameRunner}. */
  public abstract static class FrameRequester {
    public final FrameRunner runner;

    public FrameRequester(FrameRunner runner) {
      this.runner = runner;
    }

    /** Request a frame. */
    public abstract void requestFrame();
  }

  public static class ChoreographerFrameRequester extends FrameRequester {

    public final Choreographer choreographer;

    public final Choreographer.FrameCallback frameCallback =
        new Choreographer.FrameCallback() {
          @Override
          public void doFrame(long l) {
            // The frame time passed by the Choreographer is unused; runFrame reads uptime itself.
            runner.runFrame();
          }
        };

    public ChoreographerFrameRequester(FrameRunner runner) {
      super(runner);
      // Choreographer.getInstance throws on a thread without a Looper, so the first frame request
      // must come from a Looper thread.
      choreographer = Choreographer.getInstance();
    }

    @Override
    public void requestFrame() {
      choreographer.postFrameCallback(frameCallback);
    }
  }

  public class FrameRunner {

    /**
     * Called by the {@link FrameRequester} when a new frame is ready to be consumed.
     */
    public void runFrame() {
      frameTimeMillis = SystemClock.uptimeMillis();
      dispatchFrame(frameTimeMillis);

      // if actions remain, schedule the next frame
      if (callbacks.size() > 0) {
        getFrameRequester().requestFrame();
      }
    }
  }
}
