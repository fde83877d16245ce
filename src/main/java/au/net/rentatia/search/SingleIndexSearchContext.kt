package au.net.rentatia.search

import android.content.Context

data class SingleIndexSearchContext @JvmOverloads constructor(val indexName: String,
                                    val analyticsTags: Set<String>? = null,
                                    override val appContext: Context,
                                    override val instantId: String,
                                    override val apiKey: String,
                                    override val userToken: String,
                                    val hosts: List<String>? = null,
                                    val hostScheme: String? = null,
                                    val hostPort: Int? = null) : SearchContext() {

    /**
     * hosts: the search hosts to call (the app's setting); null leaves the client's own hosts.
     * hostScheme and hostPort: the scheme and port to call them on; null leaves https and 443.
     *
     * Analytics are reported against the one searched index, so this always equals indexName.
     */
    override val analyticsIndexName: String
        get() = indexName

}
