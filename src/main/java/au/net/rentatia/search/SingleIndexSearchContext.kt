package au.net.rentatia.search

import android.content.Context

data class SingleIndexSearchContext @JvmOverloads constructor(val indexName: String,
                                    val analyticsTags: Set<String>? = null,
                                    override val appContext: Context,
                                    override val instantId: String,
                                    override val apiKey: String,
                                    override val userToken: String,
                                    val hosts: List<String>? = null) : SearchContext() {

    /**
     * hosts: the search hosts to call (the app's setting); null leaves the client's own hosts.
     *
     * Analytics are reported against the one searched index, so this always equals indexName.
     */
    override val analyticsIndexName: String
        get() = indexName

}
