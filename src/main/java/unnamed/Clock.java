package unnamed;

/**
 * An interface through which system clocks can be read.
 */
public interface Clock {
    /**
     * Implementations may return a fixed or test time.
     */
    long currentTimeMillis();
}
