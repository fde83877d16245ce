/*
 * Holds a string constant, reports the module's built-in string type, and prints its value in
 * double quotes.
 */
package unnamed

class StringValue(value: String) : ConstantValue<String>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.stringType
    }

    override fun toString() = "\"$value\""
}
