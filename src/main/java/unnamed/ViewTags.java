/*
 * Holds reassignable static integer identifiers named for pooling container view tags.
 */
package unnamed;

public final class ViewTags {
    public static int is_pooling_container_tag = 2131362354;
    public static int pooling_container_listener_holder_tag = 2131362656;
}
