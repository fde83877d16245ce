/*
 * Returns the class entries found for a given class source.
 */
package unnamed

public interface ClassIdentifier {

	public fun entriesFor(source: ClassSource): List<ClassEntry>
}
