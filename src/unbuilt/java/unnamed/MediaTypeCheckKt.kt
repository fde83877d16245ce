package unnamed

/**
 * True for a non-nullable primitive or unsigned type, or for a string type.
 */
val KotlinTypeRef.isPlayableMedia: Boolean
  get() = (BuiltInTypeChecks.isPrimitive(this) || UnsignedTypeChecks.isUnsigned(this)) && !NullabilityChecks.isNullable(this) ||
    BuiltInTypeChecks.isString(this)
