/*
 * An EventTransformer that returns each event as the same instance.
 */
package unnamed

class IdentityEventFilter : EventTransformer {
    override fun transform(event: Event) = event
}
