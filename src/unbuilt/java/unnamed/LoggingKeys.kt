package unnamed

/**
 * Key for the call logger.
 */
val callLoggerKey = LogKey<CallLog>("CallLogger")

/**
 * Key marking that logging is disabled.
 */
val disableLoggingKey = LogKey<Unit>("DisableLogging")
