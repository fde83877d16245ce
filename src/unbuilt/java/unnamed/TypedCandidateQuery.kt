/*
 * Candidate query that rejects an empty type at construction and otherwise passes everything to
 * CandidateQuery.
 */
package unnamed

import android.os.Bundle

public open class TypedCandidateQuery(
    type: String,
    candidateQueryData: Bundle,
    callingAppInfo: CallerAppInfo?
) : CandidateQuery(type, candidateQueryData, callingAppInfo) {

    init {
        if (type.isEmpty()) {
            throw IllegalArgumentException("type should not be empty")
        }
    }
}
