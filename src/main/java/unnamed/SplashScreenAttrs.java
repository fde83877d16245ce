/*
 * Holds static integer identifiers for splash screen attributes, one per named field. The fields
 * are not final, so any code can reassign them.
 */
package unnamed;

public final class SplashScreenAttrs {
    public static int postSplashScreenTheme = 2130969621;
    public static int splashScreenIconSize = 2130969757;
    public static int windowSplashScreenAnimatedIcon = 2130970045;
    public static int windowSplashScreenAnimationDuration = 2130970046;
    public static int windowSplashScreenBackground = 2130970047;
    public static int windowSplashScreenIconBackgroundColor = 2130970048;
}
