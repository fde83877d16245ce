/*
 * Models a JVM type as one of three cases; array types nest, so ArrayType(ArrayType(intType))
 * describes an int[][].
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

/** A JVM type: an object type by internal name, an array type or a primitive type. */
internal sealed class TypeDescriptor {
  class ObjectType(val internalName: String) : TypeDescriptor()

  class ArrayType(val elementType: TypeDescriptor) : TypeDescriptor()

  class PrimitiveType(val primitiveKind: PrimitiveKind) : TypeDescriptor()

  /**
   * The text form is produced by TypeDescriptorFormatter.
   */
  override fun toString() = TypeDescriptorFormatter.format(this)

  companion object {
    /**
     * These are plain classes, so two PrimitiveType objects of the same kind are not equal under
     * ==. These shared instances give one object for each of the eight kinds.
     */
    val booleanType = PrimitiveType(PrimitiveKind.BOOLEAN)
    val charType = PrimitiveType(PrimitiveKind.CHAR)
    val byteType = PrimitiveType(PrimitiveKind.BYTE)
    val shortType = PrimitiveType(PrimitiveKind.SHORT)
    val intType = PrimitiveType(PrimitiveKind.INT)
    val floatType = PrimitiveType(PrimitiveKind.FLOAT)
    val longType = PrimitiveType(PrimitiveKind.LONG)
    val doubleType = PrimitiveType(PrimitiveKind.DOUBLE)
  }
}
