package unnamed

/**
 * What a home list shows before its first page arrives: three loading placeholder cells.
 */
object LoadingDefaults {
    val items: List<HomeItem> = listOf(NoSourceState.instance, NoSourceState.instance, NoSourceState.instance)
}
