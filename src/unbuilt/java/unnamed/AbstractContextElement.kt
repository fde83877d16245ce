/*
 * Base for ElementContext elements whose key is given at construction.
 */
package unnamed

abstract class AbstractContextElement(
    public override val key: ElementContext.Key<*>
) : ElementContext.Element
