package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * These are the descriptors of the four built-in unsigned types, matched by equality, and only
 * inline descriptors are checked against them.
 */
val unsignedNumberDescriptors: Set<SerialDescriptor> =
    setOf(
        UInt.serializer().descriptor,
        ULong.serializer().descriptor,
        UByte.serializer().descriptor,
        UShort.serializer().descriptor,
    )

/**
 * Returns true if [this] descriptor is the inline descriptor of an unquoted literal.
 */
public val SerialDescriptor.isUnquotedLiteral: Boolean
    get() = isInline && this == LiteralDescriptors.unquotedLiteral()

/**
 * Returns true if the underlying value of [this] descriptor is an unsigned number.
 */
public val SerialDescriptor.isUnsignedNumber: Boolean
    get() = isInline && unsignedNumberDescriptors.contains(this)
