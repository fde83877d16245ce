/*
 * Builds a Renderer for one input and target, using a shared context, optional options and a list
 * of decorators.
 */
package unnamed;

import java.util.List;

public class RenderFactory {
    public final RenderContext context;
    public final List<RenderDecorator> decorators;
    public final RenderOptions options;

    public RenderFactory(RenderContext context, RenderOptions options, List<RenderDecorator> list) {
        this.context = context;
        this.options = options;
        this.decorators = list;
    }

    public Renderer create(RenderInput input, RenderTarget target) {
        RenderOptions options = this.options;
        // Null options select PlainRenderer; otherwise OptionsRenderer gets the options. Both
        // renderers receive the same decorator list object.
        if (options != null) {
            return new OptionsRenderer(input, this.context, options, target, this.decorators);
        }
        return new PlainRenderer(input, this.context, target, this.decorators);
    }
}
