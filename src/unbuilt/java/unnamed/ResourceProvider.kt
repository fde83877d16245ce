/*
 * Adds nothing to ResourceSource and can stand wherever a ResourceSource is expected.
 */
package unnamed

interface ResourceProvider : ResourceSource
