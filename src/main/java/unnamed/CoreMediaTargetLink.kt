package unnamed

/**
 * Every field defaults to null, so any subset of them may be absent.
 */
data class CoreMediaTargetLink(
    @MB2("href")
    val href: String? = null,
    @MB2("id")
    val id: String? = null,
    @MB2("docType")
    val docType: String? = null,
    @MB2("programID")
    val programId: String? = null
)
