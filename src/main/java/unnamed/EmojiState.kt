/*
 * Models emoji support: disabled, or enabled with its emoji list.
 */
package unnamed

sealed class EmojiState {
    object Disabled : EmojiState()

    data class Enabled(val emojiList: List<String>) : EmojiState()
}
