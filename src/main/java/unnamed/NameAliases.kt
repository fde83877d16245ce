package unnamed

/**
 * Holds alternative names of the annotated element.
 */
@Target()
@Retention(AnnotationRetention.RUNTIME)
annotation class NameAliases(vararg val names: String)
