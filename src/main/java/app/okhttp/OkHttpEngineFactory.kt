package app.okhttp

import engine.HttpClientEngine
import engine.HttpClientEngineFactory

object OkHttpEngineFactory : HttpClientEngineFactory<OkHttpConfig> {
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine {
        // Each call gets a fresh config, and the block mutates it before the engine is built.
        val config = OkHttpConfig()
        config.block()
        return OkHttpEngine(config)
    }
}
