package unnamed

// Interface for holding a state of type Eu0
interface StateHolder2 {
    /**
     * Only a getter is declared, so callers cannot replace the state.
     */
    val state: Eu0<TV0>  // Read-only property for the state
}
