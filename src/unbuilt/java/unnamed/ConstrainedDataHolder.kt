/*
 * Processes DataRecord items under a DataConstraints, which defaults to a new
 * DefaultDataConstraints.
 */
package unnamed

internal class ConstrainedDataHolder(val dataConstraints: DataConstraints = DefaultDataConstraints()) : DataProcessor<DataRecord> {

    companion object
}
