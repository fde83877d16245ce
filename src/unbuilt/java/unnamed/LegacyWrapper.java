/*
 * Wraps a StringListSpec built from the given values and flag; the no-argument form passes null
 * and false.
 */
package unnamed;

@Deprecated
public class LegacyWrapper implements SpecSourceA, SpecSourceB {

    public final Spec delegate;

    public LegacyWrapper(String[] values, boolean flag) {
        delegate = new StringListSpec(values, flag);
    }

    public LegacyWrapper() {
        this(null, false);
    }
}
