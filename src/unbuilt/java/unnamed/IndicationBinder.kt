/*
 * Renders by running the wrapped step's apply with the render scope as its receiver.
 */
package unnamed

internal class IndicationBinder(private val indicationInstance: ConfigurableStep) : ScopeRenderer {
    override fun RenderScope.render() = with(indicationInstance) { this@render.apply() }
}
