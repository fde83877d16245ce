/*
 * Narrows Transformer to UiEvent, mapping one UI event to another.
 */
package unnamed

interface EventTransformer : Transformer<UiEvent> {
    override fun transform(event: UiEvent): UiEvent
}
