/*
 * Holds integer resource identifiers, one per named field. The fields are static but not final, so
 * any code can reassign them at runtime.
 */
package unnamed;

public final class AppResourceIds {
    public static int file_paths_sharing = 2132213763;
    public static int image_share_filepaths = 2132213766;
    public static int music_services = 2132213768;
    public static int music_services_unlink = 2132213769;
    public static int push_notifications = 2132213772;
    public static int remote_config_defaults = 2132213773;
    public static int settings = 2132213774;
}
