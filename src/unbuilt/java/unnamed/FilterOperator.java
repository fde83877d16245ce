/*
 * Reactive operator that passes on only the items its predicate accepts. Each subscription wraps
 * the downstream in a FilterSubscriber, which tests items as they arrive or, when fused, while the
 * downstream polls the shared queue.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Filters out elements that do not satisfy the given predicate.
 *
 * @param <T> the value type
 */
public final class FilterOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public FilterOperator(Publisher<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> actual) {
        source.subscribe(new FilterSubscriber<>(actual, predicate));
    }

    public static final class FilterSubscriber<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // In a fused mode the item waits in the queue, so a null signal tells the downstream
            // to poll, and poll applies the filter.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            boolean b;

            // A predicate that throws ends the stream through fail, and the item is dropped.
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            if (b) {
                downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // Rejected items are skipped by polling again; null means the queue is empty and is
            // returned as is.
            for (;;) {
                T v = queue.poll();

                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
