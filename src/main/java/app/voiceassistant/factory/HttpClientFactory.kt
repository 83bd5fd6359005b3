/*
 * Builds the order-flow API client, choosing which pair of Ktor `HttpClient`s to use from remote
 * config. Every branch passes a main client, a gateway client, the shared JSON instance and the
 * staging flag in the same order.
 */
package app.voiceassistant.factory

import analytics3.RemoteConfigRepo
import app.orders.remote.OrderFlowApiImpl as OrderFlowApi
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.entities.appconfig.HttpClientConfig
import app.orderflow.data.OrderFlowApi as ApiClient
import root.config.BuildConfigUtil

class HttpClientFactory(
    private val httpAndroidClient: HttpClient,
    private val okHttpClient: HttpClient,
    private val gatewayHttpClient: HttpClient,
    private val gatewayOkHttpClient: HttpClient,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val buildConfigUtil: BuildConfigUtil,
) {
    /**
     * The config is read on every call, so a changed setting applies to the next client built, not
     * to ones already returned.
     */
    operator fun invoke(): ApiClient = when (remoteConfigRepo.remoteConfig.httpClientConfig) {
        HttpClientConfig.KtorWithAndroidClient -> OrderFlowApi(
            httpAndroidClient,
            gatewayHttpClient,
            JsonHolder.json,
            buildConfigUtil.isStaging()
        )
        HttpClientConfig.KtorWithOkHttpClient -> OrderFlowApi(
            okHttpClient,
            gatewayOkHttpClient,
            JsonHolder.json,
            buildConfigUtil.isStaging()
        )
        // The `Retrofit` setting produces the same OkHttp-backed Ktor clients as
        // `KtorWithOkHttpClient`.
        HttpClientConfig.Retrofit -> OrderFlowApi(
            okHttpClient,
            gatewayOkHttpClient,
            JsonHolder.json,
            buildConfigUtil.isStaging()
        )
    }
}
