/*
 * Creates a plugin instance that carries an agent string, which defaults to clientUserAgent of a
 * fixed version, and on install adds a block to the scope that rewrites the X-Algolia-Agent
 * header. prepare runs the config block to build the instance, and install takes that instance.
 */
package com.algolia.search.configuration.internal.extension

import com.algolia.search.configuration.clientUserAgent
import unnamed.HO0
import unnamed.JM0
import unnamed.gN0
import unnamed.jk

internal class AlgoliaAgent private constructor(val agent: String) {

    internal class Config(
        var agent: String = clientUserAgent("2.1.3")
    )

    companion object Plugin : gN0<Config, AlgoliaAgent> {

        override val key: jk<AlgoliaAgent> = jk("AlgoliaAgent")

        override fun prepare(block: Config.() -> Unit): AlgoliaAgent {
            val config = Config().apply(block)
            return AlgoliaAgent(agent = config.agent)
        }

        override fun install(plugin: AlgoliaAgent, scope: JM0) {
            scope.w().l(HO0.h.d()) {
                // Puts this client's agent in front of any X-Algolia-Agent values already set.
                c().i().k().run {
                    // A missing header gives an empty list, so the result is only this client's
                    // agent.
                    val agent = c("X-Algolia-Agent") ?: listOf()
                    // The new agent goes first, so existing "a" with agent "b" joins to "b; a".
                    val updatedAgent = listOf(plugin.agent) + agent
                    remove("X-Algolia-Agent")
                    f("X-Algolia-Agent", updatedAgent.joinToString("; "))
                }
            }
        }
    }
}
