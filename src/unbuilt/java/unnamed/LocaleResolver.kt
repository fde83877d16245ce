package unnamed

import java.util.Locale

/**
 * Declares turning a language tag into a nullable Locale and providing a LocaleList2 source.
 */
interface LocaleResolver {
    fun toLocale(languageTag: String): Locale?
    fun getLocaleSource(): LocaleList2
}
