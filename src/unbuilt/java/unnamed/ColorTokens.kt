/*
 * Five colour tokens, all read from BaseColorTokens together on first access.
 */
package unnamed

object ColorTokens {
    val primary = BaseColorTokens.primary()

    val secondary = BaseColorTokens.secondary()

    val tertiary = BaseColorTokens.tertiary()

    val accent = BaseColorTokens.accent()

    val background = BaseColorTokens.background()
}
