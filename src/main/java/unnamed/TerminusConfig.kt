package unnamed

import au.net.rentatia.terminus.domain.model.AbcLocale

/**
 * Settings of the Terminus content API client: where the server is, how requests identify
 * themselves, whether responses are cached, and which application and locale are asked for first.
 */
interface TerminusConfig {

    /**
     * The server's base URL, ending in "/"; requests go to baseUrl + "api/" + the api variant.
     */
    fun baseUrl(): String

    fun apiVariant(): ApiVariant

    /**
     * Null or blank sends no key.
     */
    fun apiKey(): String?

    fun clientIdentifier(): String

    fun cacheMode(): CacheMode

    fun applicationId(): String

    /**
     * The locale whose application document is asked for first; its name is the locale key, e.g.
     * "sydney".
     */
    fun defaultLocale(): AbcLocale

    fun loggingEnabled(): Boolean

    /**
     * The tag the client's log lines are written under.
     */
    fun logger(): String

    enum class ApiVariant {
        V2
    }
}
