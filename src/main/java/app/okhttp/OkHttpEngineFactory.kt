/*
 * Each create call builds a fresh OkHttpConfig, applies the caller's block to it, and hands it to
 * OkHttpEngine.
 */
package app.okhttp

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

object OkHttpEngineFactory : HttpClientEngineFactory<OkHttpConfig> {
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine {
        val config = OkHttpConfig()
        config.block()
        return OkHttpEngine(config)
    }
}
