package unnamed;

/**
 * Ids of the plural string resources that code reaches by field name, like the other id tables.
 */
public final class PluralResourceIds {
  public static int odc_carousel_video_duration_content_description = R.plurals.odc_carousel_video_duration_content_description;

  private PluralResourceIds() {
  }
}
