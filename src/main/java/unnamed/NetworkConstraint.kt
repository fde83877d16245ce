/*
 * Lists the network conditions a task may require: none, any connection, unmetered, not roaming,
 * metered, or temporarily unmetered.
 */
package unnamed

enum class NetworkConstraint {

    /**
     * 不限制网络连接
     */
    NOT_REQUIRED,

    /**
     * 需要网络连接
     */
    CONNECTED,

    /**
     * 需要非计费网络连接
     */
    UNMETERED,

    /**
     * 需要非漫游网络连接
     */
    NOT_ROAMING,

    /**
     * 需要计费网络连接
     */
    METERED,

    /**
     * 需要临时性的非计费网络连接。
     */
    TEMPORARILY_UNMETERED

    ;

}
