/*
 * Builds one text style by copying a base style with platform and line-height settings, and
 * getSettings returns that same instance.
 */
package unnamed

object DefaultSettings {
    private val lineStyle = Ob1(
        Ob1.a.a(),
        Ob1.c.a.b()
    )
    fun getSettings(): c03 {
        return textStyle
    }
    private val textStyle = c03.d.a().copy(
        platformStyle = S30.a(),
        lineHeightStyle = lineStyle
    )
}
