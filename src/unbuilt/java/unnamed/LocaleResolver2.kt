/*
 * Resolves locales: parses language tags, warning when a tag is malformed, and converts the system
 * default LocaleList into a LocaleList2 that is cached under a lock until the default changes.
 */
package unnamed

import android.os.LocaleList
import android.util.Log
import java.util.Locale

class LocaleResolver2 : LocaleResolver {

  private val lock = Locks.create()

  private var localeList: LocaleList? = null
  private var cachedLocales: LocaleList2? = null

  override fun toLocale(languageTag: String): Locale {
    val locale = Locale.forLanguageTag(languageTag)
    // forLanguageTag yields the undetermined tag for input it cannot parse, such as an
    // underscore-separated tag.
    if (locale.toLanguageTag() == "und") {
      LocaleDiagnostics.onMalformedTag()
      Log.w(
        "Locale",
        "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. " +
          "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
      )
    }
    return locale
  }

  override fun getLocaleSource(): LocaleList2 {
    // Read outside the lock, then compared by equality with the last list seen.
    val localeList = LocaleList.getDefault() as LocaleList
    synchronized(lock) {
      var cached = cachedLocales

      // if cached isn't initialized yet or the cached is stale then update and return cached.
      if (cached == null || localeList != this.localeList) {
        val locales = mutableListOf<LocaleItem>()
        for (i in 0 until localeList.size()) {
          locales.add(LocaleItem(localeList[i]))
        }
        cached = LocaleList2(locales)

        // Both fields are replaced together under the lock, so the cache always matches the list
        // it was built from.
        this.localeList = localeList
        this.cachedLocales = cached
      }
      return cached
    }
  }
}
