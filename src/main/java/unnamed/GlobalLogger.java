/*
 * Holds one shared TaggedLogger. The logger field is null until initLogger runs, and each later
 * call replaces it.
 */
package unnamed;

@Deprecated
public final class GlobalLogger {
    public static TaggedLogger logger;

    public static void initLogger(boolean enabled, String tag) {
        logger = new TaggedLogger(enabled, tag);
    }
}
