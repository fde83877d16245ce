/*
 * Returns the Config built by Config.defaults().
 */
package unnamed

fun defaultConfig(): Config {
  return Config.defaults()
}
