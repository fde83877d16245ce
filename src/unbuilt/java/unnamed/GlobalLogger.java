package unnamed;

@Deprecated
public final class GlobalLogger {
    /**
     * Null until initLogger runs; each call replaces the previous logger.
     */
    public static Logger logger;

    public static void initLogger(String str, String str2) {
        logger = new TaggedLogger(str, str2);
    }
}
