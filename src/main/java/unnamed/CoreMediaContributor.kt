package unnamed

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class CoreMediaContributor(
    @MB2("id") val id: String? = null,
    @MB2("names") val names: CoreMediaNames? = null,
    @MB2("role") val role: String? = null
)
