/*
 * Headers built from a name-to-values map, printed as "Headers" plus its values.
 */
package unnamed

public class HttpHeaders(values: Map<String, List<String>>) : BaseHeaders(caseInsensitiveKey = true, values = values), Headers {
    override fun toString(): String {
        return "Headers ${values()}"
    }
}
