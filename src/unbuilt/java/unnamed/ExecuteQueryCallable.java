/*
 * Callable that queries the measurement service's database with a table name, column name and
 * value fixed at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecuteQueryCallable implements Callable<Object> {

  public final String tableName;
  public final String columnName;
  public final String value;
  public final MeasurementService owner;

  public ExecuteQueryCallable(MeasurementService service, String string, String string2, String string3) {
    this.tableName = string;
    this.columnName = string2;
    this.value = string3;
    this.owner = service;
  }

  @Override
  public final Object call() throws Exception {
    // The engine is initialized before its database is read, on whichever thread runs call().
    MeasurementService.getEngine(this.owner).ensureInitialized();
    return MeasurementService.getEngine(this.owner).getDatabase().query(tableName, columnName, value);
  }
}
