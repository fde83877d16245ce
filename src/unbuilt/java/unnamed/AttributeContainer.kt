package unnamed

/**
 * Read-only lookup of values stored under [AttributeType] keys.
 */
sealed class AttributeContainer {

    abstract fun <T> read(attributeType: AttributeType<T>): T

    /**
     * The star projection lets one check accept keys of any value type.
     */
    abstract fun contains(attributeType: AttributeType<*>): Boolean
}
