/*
 * Runs insert, update and delete statements on a records table keyed by string, and selects the
 * records whose keys are in a given collection. Each write passes the driver an integer
 * identifier, the SQL and its parameter count, and binds values by position. It then passes the
 * same identifier to g with a block that concatenates the jsonQueries lists allRecordListeners,
 * keyRecordListeners and recordsForKeysListeners. RecordsForKeysQuery builds its IN clause from
 * f(keys.size) and binds each key in order.
 */
package unnamed

public class RecordQueries(
  private val database: JsonDatabase,
  private val driver: EM2,
) : l43(driver), JsonQueries {
  internal val allRecordListeners: MutableList<fc2<*>> = WB0.a()

  internal val recordsForKeysListeners: MutableList<fc2<*>> = WB0.a()

  internal val keyRecordListeners: MutableList<fc2<*>> = WB0.a()

  private val keyListeners: MutableList<fc2<*>> = WB0.a()



  override fun insert(key: String, record: String) {
    driver.p2(1_943_613_296, """INSERT INTO records (key, record) VALUES (?,?)""", 2) {
      z(1, key)
      z(2, record)
    }
    g(1_943_613_296) { database.jsonQueries.allRecordListeners +
        database.jsonQueries.keyRecordListeners + database.jsonQueries.recordsForKeysListeners }
  }

  /**
   * Puts each row's key and record columns into a Record.
   */
  override fun recordsForKeys(key: Collection<String>): fc2<Record> =
      recordsForKeys(key) { key_, record ->
    Record(
      key = key_,
      record = record
    )
  }

  override fun delete(key: String) {
    driver.p2(1_791_947_362, """DELETE FROM records WHERE key=?""", 1) {
      z(1, key)
    }
    g(1_791_947_362) { database.jsonQueries.allRecordListeners +
        database.jsonQueries.keyRecordListeners +
        database.jsonQueries.recordsForKeysListeners }
  }

  override fun update(record: String, key: String) {
    driver.p2(-2_006_407_808, """UPDATE records SET record=? WHERE key=?""", 2) {
      z(1, record)
      z(2, key)
    }
    g(-2_006_407_808) { database.jsonQueries.allRecordListeners + database.jsonQueries.keyRecordListeners +
        database.jsonQueries.recordsForKeysListeners }
  }

  /**
   * Column 0 is key and column 1 is record. The !! assertions throw if either one is null.
   */
  public fun <T : Any> recordsForKeys(key: Collection<String>, mapper: (
    key: String,
    record: String,
  ) -> T): fc2<T> = RecordsForKeysQuery(key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public inner class RecordsForKeysQuery<out T : Any>(
    public val keys: Collection<String>,
    mapper: (DM2) -> T,
  ) : fc2<T>(recordsForKeysListeners, mapper) {
    override fun a(): DM2 {
      val keysIndexes = this@RecordQueries.f(keys.size)
      return driver.O0(null, """SELECT key, record FROM records WHERE key IN $keysIndexes""", keys.size) {
        // Positions count from 1, so the keys a and b bind to positions 1 and 2.
        keys.forEachIndexed { index, key ->
          z(index + 1, key)
        }
      }
    }

    override fun toString(): String = "json.sq:recordsForKeys"
  }
}
