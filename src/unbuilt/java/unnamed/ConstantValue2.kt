/*
 * A Unit-valued constant whose value getter throws. ErrorValue carries a message, reports it as an
 * ERROR_CONSTANT_VALUE error type and prints as that message.
 */
package unnamed

abstract class ConstantValue2() : ConstantValue<Unit>(Unit) {

    override fun getValue() {
        // Callers must use getType or toString instead.
        throw UnsupportedOperationException()
    }

    class ErrorValue(private val message: String) : ConstantValue2() {
        override fun getType(module: ModuleDescriptor): ErrorType =
            ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)

        override fun toString(): String = message
    }

    companion object {
        fun create(message: String): ConstantValue2 =
            ErrorValue(message)
    }
}
