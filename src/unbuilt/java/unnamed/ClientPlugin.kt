package unnamed

/**
 * Client plugin capable of preparing client to handle specific features and aspects
 * @param TConfig configuration type that will be used to initialize plugin
 * @param TPlugin type of created plugin instance for this trait
 */
interface ClientPlugin<out TConfig : Any, TPlugin : Any> {
    /**
     * Key to store a plugin
     */
    val key: LogKey<TPlugin>

    /**
     * Installs the prepared plugin into the given client scope.
     */
    fun install(plugin: TPlugin, scope: ClientScope)

    /**
     * Transforms configuration and creates a plugin instance
     */
    fun prepare(block: TConfig.() -> Unit): TPlugin
}
