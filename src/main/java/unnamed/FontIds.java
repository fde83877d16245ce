/*
 * Holds one public static int id, 2131296306, in a single field.
 */
package unnamed;

public final class FontIds {
  public static int roboto_medium_numbers = 2131296306;
}
