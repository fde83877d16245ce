package unnamed

import androidx.compose.material.ripple.RippleAlpha

object ShadowStyleHolder {
    /**
     * One shared default; every caller gets the same RippleAlpha instance.
     */
    val defaultStyle: RippleAlpha = RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f)
}
