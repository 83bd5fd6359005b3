package app.okhttp

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.WebSocket

/**
 * OkHttp engine settings.
 * @constructor Creates an [OkHttpConfig] instance with default configuration.
 */
class OkHttpConfig : HttpClientEngineConfig() {
    /**
     * Pre-configured [OkHttpClient] to use.
     *
     * #### Warning about the default configuration:
     * In this configuration [`followRedirects`][OkHttpClient.Builder.followRedirects] and
     * [`followSslRedirects`][OkHttpClient.Builder.followSslRedirects] are set to `false`.
     * [`retryOnConnectionFailure`][OkHttpClient.Builder.retryOnConnectionFailure] is enabled by default.
     */
    public var preconfigured: OkHttpClient? = null
        /**
         * The setter is public, so this can be supplied from the engine configuration block.
         */
        set

    /**
     * [WebSocket.Factory] to use for creating Web Socket Client.
     */
    public var webSocketFactory: WebSocket.Factory? = null
        set

    /**
     * Size of the [OkHttpClient] instance cache.
     */
    public var clientCacheSize: Int = 10
        set

    /**
     * By default no redirects are followed, and failed connections are retried.
     */
    internal var config: OkHttpClient.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }
        private set

    /**
     * Add an interceptor per configuration call.
     */
    public fun addInterceptor(interceptor: Interceptor) {
        // Each interceptor is appended to the config chain in call order.
        config { addInterceptor(interceptor) }
    }

    /**
     * Configure OkHttp.
     */
    public fun config(block: OkHttpClient.Builder.() -> Unit) {
        // Captures the current block so each call chains on top of it. Earlier blocks run first,
        // so config { followRedirects(true) } overrides the default.
        val oldConfig = config
        config = {
            oldConfig()
            block()
        }
    }
}
