package unnamed

/**
 * Holds alternative names of the annotated element.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NameAliases(vararg val names: String)
