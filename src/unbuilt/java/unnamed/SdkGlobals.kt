/*
 * Process-wide mutable logger and one shared fallback handler, created when this file's class is
 * initialized.
 */
package unnamed

public var internalLogger: InternalLogger = SdkInternalLogger()

public val fallbackHandler: FallbackHandler = FallbackHandler()
