package unnamed

/**
 * Groups three data sources: primary, secondary and tertiary.
 */
public interface DataSources {

    public val primarySource: DataSource

    public val secondarySource: DataSource

    public val tertiarySource: DataSource
}
