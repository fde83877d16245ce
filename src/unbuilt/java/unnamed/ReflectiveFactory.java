/*
 * Defers creating an instance of the stored class with the stored argument map until invoke runs,
 * handing both to Instantiator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Map;

public class ReflectiveFactory implements Function0 {
    public final Map arguments;
    public final Class type;

    public ReflectiveFactory(Class cls, Map map) {
        this.type = cls;
        this.arguments = map;
    }

    @Override
    public Object invoke() {
        // Each call passes the same class and map again; this class keeps no created result.
        return Instantiator.create(this.type, this.arguments);
    }
}
