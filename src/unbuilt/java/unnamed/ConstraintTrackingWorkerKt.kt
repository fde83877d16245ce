/*
 * Extension checks on a ResultStream of androidx.work.c.a values. hasSuccess tests whether the
 * stream emits a.a(), and hasFailure tests for a.b(). The two other checks forward to these, and
 * tag exposes the prefixed logger tag.
 */
package unnamed

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

fun ResultStream<androidx.work.c.a>.isConstraintSuccessful(): Boolean {
    return this.hasSuccess()
}

fun ResultStream<androidx.work.c.a>.isConstraintFailed(): Boolean {
    return this.hasFailure()
}

fun ResultStream<androidx.work.c.a>.hasFailure(): Boolean {
    return this.emits(androidx.work.c.a.b())
}

fun ResultStream<androidx.work.c.a>.hasSuccess(): Boolean {
    return this.emits(androidx.work.c.a.a())
}

fun tag() = TAG
