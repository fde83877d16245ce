/*
 * Supplies a default spread value and the DECAL tile mode for shaders.
 */
package unnamed

import android.graphics.Shader

object ShaderConfig {

    fun getDefaultSpreadValue() = ShaderDefaults.spreadValue()

    fun getTileMode() = Shader.TileMode.DECAL
}
