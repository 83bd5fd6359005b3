/*
 * Assembles the network stack that sends insight events. The logging interceptor feeds the OkHttp
 * client. provideInsightApi then joins that client, the Moshi instance and the endpoint resolver's
 * log URL into a Retrofit-backed InsightApi. Each step takes the previous outputs as arguments, so
 * they must be built in that order.
 */
package insight

import com.garvatro.components.insight.data.dto.EventData
import com.garvatro.components.interfaces.insight.EventType
import com.squareup.moshi.Moshi
import insightapi.InsightApi
import insights.InsightsEndpointResolver
import java.util.concurrent.TimeUnit
import jsonadapters.ExtraAdapterFactory
import moshiadapters.PolymorphicAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class InsightNetworkModule {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so logEndpoint must have
     * one.
     */
    internal fun provideInsightApi(
        moshi: Moshi,
        httpClient: OkHttpClient,
        environmentConfig: InsightsEndpointResolver
    ): InsightApi = Retrofit.Builder()
        .baseUrl(environmentConfig.logEndpoint)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(httpClient)
        .build()
        .create(InsightApi::class.java)

    /**
     * Level NONE keeps the interceptor in the chain but makes it log nothing.
     */
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * Writes get 50 seconds, against 30 seconds each for connecting and reading.
     */
    internal fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .protocols(mutableListOf(Protocol.HTTP_1_1))
            .build()

    /**
     * Registers the LogEvent, ProductEvent and MetricEvent subtypes of EventData, each keyed by
     * its EventType value in the JSON "type" field.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(
            PolymorphicAdapterFactory.of(EventData::class.java, "type")
                .withSubtype(EventData.LogEvent::class.java, EventType.LOG.value)
                .withSubtype(EventData.ProductEvent::class.java, EventType.PRODUCT_EVENT.value)
                .withSubtype(EventData.MetricEvent::class.java, EventType.METRIC.value)
        )
        .add(ExtraAdapterFactory())
        .build()
}
