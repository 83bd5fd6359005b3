/*
 * Supplies Ktor HttpClient instances, a shared Json, an API logger and HTTP cache storage for
 * dependency injection. The strings and partner-gateway clients start from an OkHttp-backed
 * factory client. Through config they add a defaultRequest that forces HTTPS and takes the host
 * from an injected provider, set up in three private steps: client, default request, then URL.
 * Provider arguments elsewhere let dependencies resolve when they are used, not when the provided
 * objects are built.
 */
package app.network3

import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import android.content.Context
import app.network.logging.ApiLogger
import app.network.logging.ApiLoggerImpl
import app.usecases.NestHostProvider
import app.usecases.PartnerGatewayHostProvider
import cache.CustomFileCacheStorage
import cache.CustomMapCacheStorage
import cache.HttpCacheCustomStorage
import app.http.HttpClientProvider
import com.zenrevan.android.driverapp.http.HttpClientFactory
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import javax.inject.Provider
import kotlinx.serialization.json.Json

class HttpClientModule {
    /**
     * The tracking client uses the factory's Android builder, while the Oms variants below use its
     * OkHttp builder.
     */
    fun providesTrackingAndroidHttpClient(httpClientFactory: HttpClientFactory): HttpClient =
        httpClientFactory.buildAndroidHttpClient()

    fun providesOmsHttpClient(httpClientFactory: HttpClientFactory): HttpClient =
        httpClientFactory.buildWithOkHttpClient()

    fun providesOmsOkHttpClient(httpClientFactory: HttpClientFactory): HttpClient =
        httpClientFactory.buildWithOkHttpClient()

    /**
     * Returns the shared JsonHolder instance instead of building a new Json, so every consumer
     * gets the same serialization settings.
     */
    fun provideJson(): Json =
        JsonHolder.json

    /**
     * Ktor's DefaultRequest plugin runs this block for each outgoing request, so the host is read
     * from the provider when a request is sent, not once when the client is built.
     */
    private fun HttpClientConfig<*>.configureStringsClient(getDynamicStringsHttpHost: NestHostProvider) {
        defaultRequest {
            configureStringsRequest(getDynamicStringsHttpHost)
        }
    }

    private fun DefaultRequest.DefaultRequestBuilder.configureStringsRequest(getDynamicStringsHttpHost: NestHostProvider) {
        url {
            configureStringsUrl(getDynamicStringsHttpHost)
        }
    }

    private fun URLBuilder.configureStringsUrl(getDynamicStringsHttpHost: NestHostProvider) {
        // Only the scheme and host are defaulted; each request still supplies its own path and
        // query.
        protocol = URLProtocol.HTTPS
        host = getDynamicStringsHttpHost()
    }

    /**
     * config returns a new client built from the factory client's setup plus this block, so the
     * client the factory produced does not get the strings host.
     */
    fun providesStringsOkHttpClient(
        httpClientFactory: HttpClientFactory,
        getDynamicStringsHttpHost: NestHostProvider
    ): HttpClient =
        httpClientFactory.buildWithOkHttpClient(true).config {
            configureStringsClient(getDynamicStringsHttpHost)
        }

    private fun HttpClientConfig<*>.configureGatewayClient(getGatewayHttpClient: PartnerGatewayHostProvider) {
        defaultRequest {
            configureGatewayRequest(getGatewayHttpClient)
        }
    }

    private fun DefaultRequest.DefaultRequestBuilder.configureGatewayRequest(getGatewayHttpClient: PartnerGatewayHostProvider) {
        url {
            configureGatewayUrl(getGatewayHttpClient)
        }
    }

    /**
     * Same HTTPS-plus-host rule as the strings URL, with the host taken from
     * PartnerGatewayHostProvider.
     */
    private fun URLBuilder.configureGatewayUrl(getGatewayHttpClient: PartnerGatewayHostProvider) {
        protocol = URLProtocol.HTTPS
        host = getGatewayHttpClient()
    }

    fun providesGatewayHttpClient(
        httpClientFactory: HttpClientFactory,
        getGatewayHttpClient: PartnerGatewayHostProvider
    ): HttpClient =
        httpClientFactory.buildWithOkHttpClient(true).config {
            configureGatewayClient(getGatewayHttpClient)
        }

    private fun HttpClientConfig<*>.configureGatewayOkClient(getGatewayHttpClient: PartnerGatewayHostProvider) {
        defaultRequest {
            configureGatewayOkRequest(getGatewayHttpClient)
        }
    }

    private fun DefaultRequest.DefaultRequestBuilder.configureGatewayOkRequest(getGatewayHttpClient: PartnerGatewayHostProvider) {
        url {
            configureGatewayOkUrl(getGatewayHttpClient)
        }
    }

    private fun URLBuilder.configureGatewayOkUrl(getGatewayHttpClient: PartnerGatewayHostProvider) {
        protocol = URLProtocol.HTTPS
        host = getGatewayHttpClient()
    }

    /**
     * Builds a gateway client configured the same way as providesGatewayHttpClient, through its
     * own private chain of extension helpers.
     */
    fun providesGatewayOkHttpClient(
        httpClientFactory: HttpClientFactory,
        getGatewayHttpClient: PartnerGatewayHostProvider
    ): HttpClient =
        httpClientFactory.buildWithOkHttpClient(true).config {
            configureGatewayOkClient(getGatewayHttpClient)
        }

    fun providesBasicHttpClient(httpClientFactory: HttpClientFactory): HttpClient =
        httpClientFactory.buildBasicHttpClient()

    /**
     * The returned provider holds the Provider itself, not a client, so which HttpClient is handed
     * out is decided on each get().
     */
    fun provideBasicHttpClientProvider(client: Provider<HttpClient>): HttpClientProvider = BasicHttpClientProvider(client)

    class BasicHttpClientProvider(private val client: Provider<HttpClient>) : HttpClientProvider {
        override fun get(): HttpClient = client.get()
    }

    fun providesGatewayOkHttpClientProvider(client: Provider<HttpClient>): HttpClientProvider =
        GatewayOkHttpClientProvider(client)

    /**
     * Same forwarding shape as BasicHttpClientProvider; only the client Provider bound to it tells
     * the two apart.
     */
    class GatewayOkHttpClientProvider(
        private val client: Provider<HttpClient>
    ) : HttpClientProvider {
        override fun get(): HttpClient = client.get()
    }

    fun provideApiLogger(): ApiLogger = ApiLoggerImpl()

    fun provideCustomFileCacheStorage(context: Context): CustomFileCacheStorage {
        return CustomFileCacheStorage(context)
    }

    /**
     * Dependencies are passed as Provider wrappers rather than instances, and
     * CustomMapCacheStorage resolves them.
     */
    fun provideCustomMapCacheStorage(
        fileStorage: Provider<CustomFileCacheStorage>,
        context: Context,
        analyticsManager: Provider<AnalyticsTracker>,
        remoteConfigRepo: Provider<RemoteConfigRepo>
    ): CustomMapCacheStorage {
        // Each dagger.Lazy is a lambda that forwards to Provider.get(), so nothing is resolved
        // here and every get() on it asks the Provider again.
        return CustomMapCacheStorage(dagger.Lazy { fileStorage.get() }, context, dagger.Lazy { analyticsManager.get() }, dagger.Lazy { remoteConfigRepo.get() })
    }

    /**
     * Passes the Provider through unresolved, leaving HttpCacheCustomStorage to fetch the map
     * storage when it needs it.
     */
    fun provideHttpCacheCustomStorage(customMapCacheStorage: Provider<CustomMapCacheStorage>): HttpCacheCustomStorage {
        return HttpCacheCustomStorage(customMapCacheStorage)
    }
}
