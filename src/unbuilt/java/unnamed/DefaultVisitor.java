/*
 * Base DescriptorVisitor that funnels each visit into a few shared handlers. Constructors,
 * property getters and property setters go to visitFunction. Value parameters pass through
 * visitFallback to visitDefault. Classes, modules, type aliases, scripts, type parameters, package
 * views and package fragments go straight to visitDefault. A subclass can override one shared
 * handler to change a whole group at once.
 */
package unnamed;

public class DefaultVisitor<R, D> implements DescriptorVisitor<R, D> {
    @Override
    public R visitConstructor(ConstructorDescriptor descriptor, D d) {
        return visitFunction(descriptor, d);
    }

    @Override
    public R visitPropertyGetter(PropertyGetterDescriptor descriptor, D d) {
        return visitFunction(descriptor, d);
    }

    @Override
    public R visitClass(ClassDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitFunction(FunctionDescriptor functionDescriptor, D d) {
        throw null;
    }

    @Override
    public R visitPropertySetter(PropertySetterDescriptor descriptor, D d) {
        return visitFunction(descriptor, d);
    }

    @Override
    public R visitModule(ModuleDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitTypeAlias(TypeAliasDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitScript(ScriptDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitTypeParameter(TypeParameterDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitValueParameter(ValueParameterDescriptor descriptor, D d) {
        return visitFallback(descriptor, d);
    }

    /**
     * Returns null for every descriptor routed here unless a subclass overrides it, so visiting a
     * class or module yields null by default.
     */
    public R visitDefault(Descriptor descriptor, D d) {
        return null;
    }

    /**
     * An extra step for variable descriptors, so a subclass can treat value parameters apart from
     * other kinds before they reach the default.
     */
    public R visitFallback(VariableDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitPackageView(PackageViewDescriptor descriptor, D d) {
        return visitDefault(descriptor, d);
    }

    @Override
    public R visitPackageFragment(PackageFragment packageFragment, D d) {
        return visitDefault(packageFragment, d);
    }
}
