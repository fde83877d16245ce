/*
 * Destination named only by an article id; equality, hash code and text form all depend on id
 * alone, so equal ids compare equal.
 */
package unnamed

class OnDemandArticleDestination(
    val id: String
) : OnDemandDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDemandArticleDestination) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnDemandArticleDestination(id=$id)"
}
