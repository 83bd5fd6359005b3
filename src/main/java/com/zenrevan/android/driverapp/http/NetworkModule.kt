package com.zenrevan.android.driverapp.http

import analytics5.JsonMapper
import app.cache.ImageCache
import app.cache.ImageCacheImpl
import app.network.driver.DriverApi
import app.network.driver.FailedRequestApi
import app.network.driver.OrderApi
import app.retention.NetworkInterceptor
import app.server.hosts.GatewayHostProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.CountryRepo
import driver.location.DriverLocationUploadClient
import driver.location.StringSupplier
import encounter.JsonHolder
import io.ktor.client.HttpClient
import injection.factories.AuthInterceptor
import injection.factories.LoggingInterceptor
import injection.factories.OmsUrlInterceptor
import okhttp3.OkHttpClient
import `in`.porter.driverapp.shared.schedulers.tracking.TrackingServiceClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import root.config.BuildConfigUtil
import java.util.concurrent.TimeUnit

class NetworkModule() {

  /**
   * Provides the [ImageCache] used for image
   * caching
   * @param cacheImage the cache implementation to expose
   */
  fun provideCacheImage(cacheImage: ImageCacheImpl): ImageCache {
    return cacheImage
  }

  /**
   * Creates an instance of [NetworkInterceptor] for inspecting HTTP calls.
   * @param app the application context
   */
  internal fun provideChuckerInterceptor(app: MainApplication): NetworkInterceptor {
    return NetworkInterceptor.Builder(app).build()
  }

  /**
   * Creates an instance of [DriverApi] retrofit service
   * by passing in an instance of [Retrofit]
   * @param retrofit the retrofit object used to instantiate the service
   * @return Returns the [DriverApi]
   */

  fun provideDriverApiInterface(retrofit: Retrofit): DriverApi {
    // The body matches the Gson variant; the converter (Jackson or Gson) comes entirely from the
    // Retrofit the caller passes in.
    return retrofit.create(DriverApi::class.java)
  }

  /**
   * Creates an instance of [DriverApi] retrofit service
   * by passing in an instance of [Retrofit]
   * @param retrofit the retrofit object used to instantiate the service
   * @return Returns the [DriverApi]
   */

  fun provideDriverApiInterfaceWithGson(retrofit: Retrofit): DriverApi {
    return retrofit.create(DriverApi::class.java)
  }

  /**
   * Creates an instance of [FailedRequestApi] retrofit service
   * by passing in an instance of [Retrofit]
   * @param retrofit the retrofit object used to instantiate the service
   * @return Returns the [FailedRequestApi]
   */

  fun provideFailedRequestApiInterface(retrofit: Retrofit): FailedRequestApi {
    return retrofit.create(FailedRequestApi::class.java)
  }

  /**
   * Provides an instance of [Retrofit] with a scalars converter for failed requests
   * @return Instance of [Retrofit]
   */

  fun provideFailedRequestRetrofit(okHttpClient: OkHttpClient): Retrofit {
    // Only a scalars converter is registered, so failed-request bodies travel as plain strings or
    // primitives, never mapped JSON objects.
    return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl("http://localhost/")
            .build()
  }

  /**
   * Provides the [StringSupplier] for the tracking service URL
   * @return Instance of [StringSupplier]
   */

  internal fun provideGetTrackingServiceUrl(
    countryRepo: CountryRepo,
    buildConfigUtil: BuildConfigUtil,
  ): StringSupplier = GatewayHostProvider(
    countryRepo,
    buildConfigUtil,
  )

  /**
   * Provides an instance of OMS [Retrofit] with a Jackson converter
   * @return Instance of [Retrofit]
   */

  fun provideOMSRetrofit(objectMapper: JsonMapper, okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(objectMapper.objectMapper))
            .client(okHttpClient)
            .baseUrl("http://localhost/")
            .build()
  }

  /**
   * Provides an instance of OMS [Retrofit] with a Gson converter
   * @return Instance of [Retrofit]
   */

  fun provideOMSRetrofitWithGson(okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl("http://localhost/")
            .build()
  }

  /** Provide an instance of [OkHttpClient]
   * @param omsHostBaseUrlInterceptor an interceptor for the OMS host base URL
   * @param loggingInterceptor an interceptor used for logging
   * @param chuckerInterceptor an interceptor used for inspecting HTTP calls
   * @return Instance of [OkHttpClient]
   **/
  fun provideOkHttpClient(
    builder: OkHttpClient.Builder,
    omsHostBaseUrlInterceptor: OmsUrlInterceptor,
    loggingInterceptor: LoggingInterceptor,
    chuckerInterceptor: NetworkInterceptor
  ): OkHttpClient {
    // Mutates the passed builder; calling this twice with the same builder registers these
    // interceptors again. Interceptors run in insertion order: auth (added by the builder
    // provider), then OMS URL, logging, and inspection last, so logging and inspection see the
    // request after the earlier interceptors change it.
    return builder.run {
      addInterceptor(omsHostBaseUrlInterceptor)
      addInterceptor(loggingInterceptor)
      addInterceptor(chuckerInterceptor)
      build()
    }
  }

  /**
   * Provide an instance of [OkHttpClient.Builder] used to create [OkHttpClient]
   * @param authInterceptor interceptor added to all calls
   * @return an instance of OkHttpClient.Builder
   */
  fun provideOkHttpClientBuilder(
    authInterceptor: AuthInterceptor
  ): OkHttpClient.Builder {
    return OkHttpClient.Builder()
            .apply {
              addInterceptor(authInterceptor)

              // Each phase is limited separately to 30 s.
              connectTimeout(30L, TimeUnit.SECONDS)
              writeTimeout(30L, TimeUnit.SECONDS)
              readTimeout(30L, TimeUnit.SECONDS)
              // OkHttp will not silently re-send a request after a connection failure; the failure
              // reaches the caller instead.
              retryOnConnectionFailure(false)
            }
  }

  /**
   * Creates an instance of [OrderApi] retrofit service
   * by passing in an instance of [Retrofit]
   * @param retrofit the retrofit object used to instantiate the service
   * @return Returns the [OrderApi] service
   */

  fun provideOrderApiInterface(retrofit: Retrofit): OrderApi {
    // Same service type as the Gson variant; which converter applies depends on the Retrofit
    // passed in.
    return retrofit.create(OrderApi::class.java)
  }

  /**
   * Creates an instance of [OrderApi] retrofit service
   * by passing in an instance of [Retrofit]
   * @param retrofit the retrofit object used to instantiate the service
   * @return Returns the [OrderApi] service
   */

  fun provideOrderApiInterfaceWithGson(retrofit: Retrofit): OrderApi {
    return retrofit.create(OrderApi::class.java)
  }

  /**
   * The tracking URL is obtained through the supplier rather than fixed here, and JSON uses the
   * shared JsonHolder instance.
   */
  fun provideTrackingApiService(
    client: HttpClient,
    getTrackingServiceUrl: StringSupplier,
  ): DriverLocationUploadClient = TrackingServiceClient(
    client = client,
    json = JsonHolder.json,
    getTrackingServiceUrl = getTrackingServiceUrl,
  )

  companion object
}
