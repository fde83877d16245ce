/*
 * Lists four log categories: debug, error, configuration and interceptor setup.
 */
package unnamed

public enum class LogCategory {

    DEBUG,

    ERROR,

    CONFIGURATION,

    INTERCEPTOR_SETUP
}
