package unnamed

/**
 * Supplies the stations the live tab shows, in their order.
 */
fun interface StationProvider {
    operator fun invoke(): List<Station>
}
