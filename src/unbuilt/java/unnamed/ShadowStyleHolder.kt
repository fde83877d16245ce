package unnamed

object ShadowStyleHolder {
    /**
     * One shared default; every caller gets the same InteractionAlpha instance.
     */
    val defaultStyle: InteractionAlpha = InteractionAlpha(0.16f, 0.1f, 0.08f, 0.1f)
}
