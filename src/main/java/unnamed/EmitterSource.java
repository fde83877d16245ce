package unnamed;

import io.reactivex.rxjava3.core.Emitter;

/**
 * Receives an {@link Emitter} through which events are pushed.
 */
public interface EmitterSource<T> {

    /**
     * May throw; handling is left to the caller.
     */
    void subscribe(Emitter<T> emitter) throws Exception;
}
