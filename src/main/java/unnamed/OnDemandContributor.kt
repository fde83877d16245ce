package unnamed

/**
 * A person credited on a program, with their role.
 */
data class OnDemandContributor(
    val name: String,
    val role: PersonRole
)

enum class PersonRole {
    PRESENTER,
    OTHER
}
