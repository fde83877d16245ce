/*
 * A selection node holding a type condition, possible types, conditions and child selections. Its
 * Builder fixes the first two, starts the lists empty and copies current values into build().
 */
package unnamed

class InlineFragment(
    val typeCondition: String,
    val possibleTypes: List<String>,
    val condition: List<SelectionCondition>,
    val selections: List<SelectionNode>
) : SelectionNode() {

    class Builder(
        val typeCondition: String,
        val possibleTypes: List<String>
    ) {
        var condition: List<SelectionCondition> = emptyList()
        var selections: List<SelectionNode> = emptyList()

        fun build() = InlineFragment(
            typeCondition,
            possibleTypes,
            condition,
            selections
        )

        /**
         * Returns the builder so that calls can be chained.
         */
        fun selections(selections: List<SelectionNode>) = apply { this.selections = selections }
    }
}
