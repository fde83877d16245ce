/*
 * Defines two column layouts. One is a key/value pair made of a required string and a required
 * int. The other is a single required "raw" list column whose nested fields are that pair.
 */
package unnamed

internal object ColumnSchema {

    val keyValueFields: List<ColumnField> = listOf(
        DirectiveHolder.Builder(
            "key", ColumnTypes.required(
                StringType.get()
            )
        ).build(),
        DirectiveHolder.Builder(
            "value", ColumnTypes.required(
                IntType.get()
            )
        ).build()
    )

    /**
     * Uses keyValueFields, so that property must stay declared above this one: object properties
     * are initialised top to bottom.
     */
    val rawFields: List<ColumnField> = listOf(
        DirectiveHolder.Builder(
            "raw", ColumnTypes.required(
                ColumnTypes.list(
                    ArrayType.get()
                )
            )
        ).fields(keyValueFields).build()
    )

}
