/*
 * Constant value that names one enum entry by its class identifier and entry name.
 */
package unnamed

class EnumEntryValue(
    private val enumClassId: ClassIdentifier,
    val enumEntryName: Name,
) : ConstantValue<Pair<ClassIdentifier, Name>>(enumClassId to enumEntryName) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        val enumClassDescriptor = ModuleClassLookup.findClass(module, enumClassId)
        // Falls back to an error type when the class is not found or is not an enum.
        return enumClassDescriptor?.takeIf { DescriptorChecks.isEnumClass(it) }?.defaultType()
            ?: ErrorTypes.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, enumClassId.toString(), enumEntryName.toString())
    }

    override fun toString(): String = "${enumClassId.asString()}.$enumEntryName"
}
