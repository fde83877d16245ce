/*
 * Resolves an Outcome to its value, calling transform only when it is pending.
 */
package unnamed

@ApiMarker
internal interface ResultTransformer<R : Any> {

  suspend fun <B : Any> transform(r: R): B

  suspend fun <B : Any> Outcome<R, B>.transformResult(): B {
    return when (this) {
      is Outcome.Pending -> transform(value)
      is Outcome.Ready -> value
    }
  }
}
