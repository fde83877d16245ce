/*
 * Destination identified only by a program id; equality and hashing use programId alone, so
 * instances with the same id are interchangeable as map keys.
 */
package unnamed

class ProgramDestination(
    val programId: String,
) : DestinationBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramDestination) return false

        if (programId != other.programId) return false

        return true
    }

    override fun hashCode(): Int =
        programId.hashCode()

    override fun toString(): String {
        return "OnDemandActualProgramDestination(programId=$programId)"
    }
}
