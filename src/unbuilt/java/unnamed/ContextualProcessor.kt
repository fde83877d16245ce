/*
 * Abstract processor that holds a fixed context and a subject, with suspending methods to start,
 * process a subject, and run processing.
 */
package unnamed

public abstract class ContextualProcessor<TSubject, TContext : Any>(public val context: TContext) : TaskScope {

  public abstract val subject: TSubject

  public abstract suspend fun start(initial: TSubject): TSubject

  public abstract suspend fun processSubject(subject: TSubject): TSubject

  public abstract suspend fun process(): TSubject
}
