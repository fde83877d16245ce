package unnamed

/**
 * Data access for [wn3] entries.
 */
interface WorkDao {

    fun insert(workName: wn3)

    /**
     * Returns a list, so one work spec id may map to several names.
     */
    fun getByWorkSpecId(workSpecId: String): List<String>
}
