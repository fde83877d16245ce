/*
 * Holds one Wrapped delegate in a public field that can be reassigned.
 */
package unnamed;

public class Wrapper {
    public Wrapped delegate;

    public Wrapper(Wrapped delegate) {
        this.delegate = delegate;
    }
}
