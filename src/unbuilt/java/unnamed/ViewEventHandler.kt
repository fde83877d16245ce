package unnamed

public interface ViewEventHandler {

    /**
     * Handles an event of a view.
     *
     * @param isViewComplete whether the view is complete
     * @param event the [ViewEvent] that has occurred
     */
    public fun onViewEvent(isViewComplete: Boolean, event: ViewEvent): Boolean
}
