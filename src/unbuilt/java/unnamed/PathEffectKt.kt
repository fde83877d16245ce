/*
 * Casts to AndroidPathEffect and calls a(); any other wrapper throws ClassCastException.
 */
package unnamed

import android.graphics.PathEffect

fun PathEffectWrapper.toPathEffect(): PathEffect {
    return (this as AndroidPathEffect).a()
}
