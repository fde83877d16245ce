/*
 * Abstract constant holder that passes its value straight to ConstantValue.
 */
package unnamed

abstract class ValueHolder2<T>(value: T) : ConstantValue<T>(value)
