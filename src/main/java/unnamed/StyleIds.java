/*
 * Holds eight public static int ids that rise in order but are not contiguous.
 */
package unnamed;

public final class StyleIds {
  public static int TextAppearance_Compat_Notification = 2132083268;

  public static int TextAppearance_Compat_Notification_Info = 2132083269;

  /**
   * Values skip here, since 2132083269 is followed by 2132083271, and the Widget_ ids later jump
   * to 2132083746.
   */
  public static int TextAppearance_Compat_Notification_Line2 = 2132083271;

  public static int TextAppearance_Compat_Notification_Time = 2132083274;

  public static int TextAppearance_Compat_Notification_Title = 2132083276;

  public static int Widget_Compat_NotificationActionContainer = 2132083746;

  public static int Widget_Compat_NotificationActionText = 2132083747;

  public static int Widget_Support_CoordinatorLayout = 2132084189;
}
