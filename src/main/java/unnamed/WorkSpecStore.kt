/*
 * Declares removal of every stored work spec, or of one by its id.
 */
package unnamed

interface WorkSpecStore {

    fun deleteAll()

    fun delete(workSpecId: String)
}
