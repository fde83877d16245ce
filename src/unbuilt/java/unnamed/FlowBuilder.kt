package unnamed

import arrow.core.raise.RaiseDSL
import arrow.core.Either

/**
 * Stateless object, so buildFlow is called without creating an instance.
 */
@RaiseDSL
public object FlowBuilder {
  /**
   * Runs [f] as an effect and returns its outcome as an [Either].
   */
  @RaiseDSL
  public suspend fun <Error, A> buildFlow(f: suspend RaiseOption<Error>.() -> A): Either<Error, A> =
    effect<Error, A>(f).toEither()
}
