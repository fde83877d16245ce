/*
 * A callback that receives a program together with a content section.
 */
package unnamed

interface ShowTypeCallback {
    fun onShowType(show: ProgramDto, type: ContentSection)
}
