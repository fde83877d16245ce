package au.net.rentatia.analytics.systemmonitor.model

/**
 * Data class capturing details of an error
 */
data class ErrorInfo(

    val kind: String,
    val message: String,
    val stack: String? = null,
    val url: String? = null,
    val url_host: String? = null,
    val url_path: String? = null,
    val url_query: String? = null,
    val status_code: String? = null
)
