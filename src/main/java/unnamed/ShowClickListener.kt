package unnamed

/**
 * Receives clicks on a show of a home show list, with the list it was clicked in.
 */
interface ShowClickListener {
    fun onShowType(show: ProgramDto, type: ContentSection)
}
