/*
 * A shared Function1 that casts its argument to ValueParameterDescriptor and returns
 * DescriptorTransforms.transform of it. Any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class TransformFunction implements Function1 {
    public static final TransformFunction INSTANCE = new TransformFunction();

    @Override
    public Object invoke(Object o) {
        return DescriptorTransforms.transform((ValueParameterDescriptor) o);
    }
}
