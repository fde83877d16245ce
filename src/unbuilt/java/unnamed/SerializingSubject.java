/*
 * Wraps a subject so that signals arriving from several threads reach it one at a time. A caller
 * that finds no one emitting takes the emitting flag and forwards directly. Callers arriving
 * meanwhile add their signal to a queue, which the emitter drains before releasing the flag. The
 * done flag rejects signals after a terminal event.
 */
package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SerializingSubject<T> extends Subject2<T> implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {

  public final Subject2<T> source;

  public boolean emitting;
  public AppendOnlyLinkedArrayList<Object> queue;
  public volatile boolean done;

  public SerializingSubject(Subject2<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(s);
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Once the subject is done, a new disposable is disposed instead of forwarded.
    boolean needInitialDispose = true;
    if (!done) {
      synchronized (this) {
        if (!done) {
          if (emitting) {
            AppendOnlyLinkedArrayList<Object> q = this.queue;
            if (q == null) {
              q = new AppendOnlyLinkedArrayList<>(4);
              this.queue = q;
            }
            q.add(NotificationLite.disposable(d));
            return;
          }
          emitting = true;
          needInitialDispose = false;
        }
      }
    }

    if (needInitialDispose) {
      d.dispose();
    } else {
      source.onSubscribe(d);
      drainPending();
    }
  }

  @Override
  public void onNext(T t) {
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }

      if (emitting) {
        AppendOnlyLinkedArrayList<Object> q = this.queue;
        if (q == null) {
          q = new AppendOnlyLinkedArrayList<>(4);
          this.queue = q;
        }
        q.add(NotificationLite.next(t));
        return;
      }

      emitting = true;
    }

    source.onNext(t);

    drainPending();
  }

  public void drainPending() {
    for (; ; ) {
      AppendOnlyLinkedArrayList<Object> q;
      synchronized (this) {
        q = this.queue;
        if (q == null) {
          emitting = false;
          return;
        }
        this.queue = null;
      }

      // Each pass replays one queue batch into source through test. The loop repeats because more
      // signals can be queued during the replay, and only an empty queue clears emitting, under
      // the lock.
      q.forEachWhile(this);
    }
  }

  @Override
  public void onError(Throwable t) {
    // An error arriving after termination goes to the global RxJavaPlugins handler instead of the
    // wrapped subject.
    if (done) {
      RxJavaPlugins.onError(t);
      return;
    }
    boolean reportNow = true;
    synchronized (this) {
      if (!done) {

        done = true;

        if (emitting) {
          AppendOnlyLinkedArrayList<Object> q = this.queue;
          if (q == null) {
            q = new AppendOnlyLinkedArrayList<>(4);
            this.queue = q;
          }
          q.setFirst(NotificationLite.error(t));
          return;
        }

        emitting = true;
        reportNow = false;
      }
    }

    // reportNow stays true only when another thread set done between the unlocked check and the
    // lock, so this error goes to RxJavaPlugins.
    if (reportNow) {
      RxJavaPlugins.onError(t);
    } else {
      source.onError(t);
    }
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }
      done = true;

      if (emitting) {
        AppendOnlyLinkedArrayList<Object> q = this.queue;
        if (q == null) {
          q = new AppendOnlyLinkedArrayList<>(4);
          this.queue = q;
        }
        q.add(NotificationLite.complete());
        return;
      }

      emitting = true;
    }

    source.onComplete();
  }

  /**
   * Predicate used while draining: NotificationLite.acceptFull unpacks each queued notification
   * onto source, and its boolean result is handed back to forEachWhile.
   */
  @Override
  public boolean test(Object o) {
    return NotificationLite.acceptFull(o, source);
  }

}
