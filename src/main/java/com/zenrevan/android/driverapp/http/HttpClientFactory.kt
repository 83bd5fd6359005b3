/*
 * Builds Ktor HTTP clients that share one setup and manages an on-disk response cache. Most
 * builders end in configureCommon, which keeps non-2xx responses from throwing, sets 30-second
 * timeouts, installs logging and tracing, adds a plugin that appends mandate headers to each
 * request, and points requests at the OMS host with role headers. The OkHttp builder also adds the
 * interceptor, disables retries and installs an HTTP cache backed by the custom storage when
 * remote config enables caching. clearCache clears that storage and the matching files under the
 * app's files directory, and buildBasicHttpClient skips the shared setup.
 */
package com.zenrevan.android.driverapp.http

import android.content.Context
import app.deviceid.DeviceIdProvider
import app.factories.AppConfigHolder
import app.locale.toShortString
import app.network.headers.HeadersData
import app.network.headers.MandateHeaderBuilder
import app.network.logging.ApiLogger
import app.network.logging.HttpLoggingFeature
import app.prefs4.AppState
import app.retention.NetworkInterceptor
import app.server.hosts.OmsHostProvider
import analytics3.RemoteConfigRepo
import cache.HttpCacheCustomStorage
import com.annimon.stream.Optional
import com.soywiz.klock.seconds
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import country.CountryRepo
import dagger.internal.Provider
import flashinfo.FlashValuesStore
import uuid.UuidGenerator.generateUUID
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.takeFrom
import io.ktor.util.hex
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import language.LocaleManager
import logger.android.logger
import org.joda.time.DateTime
import root.config.BuildConfigUtil
import tracing.TracingFeature

/**
 * The cache storage and remote config come in as Providers and are resolved with get() only when a
 * client is built or the cache is cleared.
 */
class HttpClientFactory(
  private val apiLogger: ApiLogger,
  private val authRepository: AuthRepository,
  private val getCurrentAppVersion: AppConfigHolder,
  private val getOmsUrl: OmsHostProvider,
  private val appLanguageRepository: LocaleManager,
  private val appState: AppState,
  private val countryRepo: CountryRepo,
  private val chuckerInterceptor: NetworkInterceptor,
  private val stagingFlashIdRepo: FlashValuesStore,
  private val buildConfigUtil: BuildConfigUtil,
  private val context: Context,
  private val httpCacheCustomStorage: Provider<HttpCacheCustomStorage>,
  private val remoteConfigRepo: Provider<RemoteConfigRepo>,
  private val getDeviceId: DeviceIdProvider,
) {

  /**
   * Uses Ktor's default engine; isForAppGateway only changes which role supplies the role headers.
   */
  fun build(isForAppGateway: Boolean = false): HttpClient {
    return HttpClient().config { configureCommon(isForAppGateway) }
  }

  fun buildAndroidHttpClient(): HttpClient {
    return HttpClient(Android) {
      install(HttpLoggingFeature(apiLogger))
    }.config { configureCommon() }
  }

  /**
   * Skips configureCommon, so its requests get no mandate headers, role headers, default OMS URL
   * or tracing; HttpTimeout is installed with no limits set here.
   */
  fun buildBasicHttpClient(): HttpClient {
    return HttpClient(OkHttp) {
      install(HttpLoggingFeature(apiLogger))
      install(HttpTimeout)
      engine {
        addInterceptor(chuckerInterceptor)
      }
      expectSuccess = false
    }
  }

  /**
   * Builds an HTTP client for OkHttp, with an optional parameter for app gateway usage.
   *
   * @param isForAppGateway A boolean flag to indicate if the HTTP client is intended for app
   * gateway use. Default value is false. When true, the role headers come from the
   * owner-prioritized primary role.
   *
   * @return An HTTP client configured for OkHttp.
   */
  fun buildWithOkHttpClient(isForAppGateway: Boolean = false): HttpClient {
    return HttpClient(OkHttp) {
      engine {
        addInterceptor(chuckerInterceptor)
      }
      // The caching flag is read once at build time, so a later remote config change does not
      // affect a client already built.
      if (remoteConfigRepo.get().remoteConfig.cachingConfiguration.isEnabled) {
        install(HttpCache) {
          privateStorage(httpCacheCustomStorage.get())
        }
      }
      // With maxRetries at 0 a failed request is not retried, even though the plugin is installed.
      install(HttpRequestRetry) {
        this.maxRetries = 0
      }
    }.config { configureCommon(isForAppGateway) }
  }

  /**
   * A null list does nothing; an empty list deletes the whole cache directory; a non-empty list
   * deletes only the files for those URLs.
   */
  suspend fun clearCache(apiUrls: List<String>?) {
    if (apiUrls == null) return
    this.httpCacheCustomStorage.get().clearLruCache(apiUrls)
    val cacheDir = this.cacheDirectory()
    // The LRU storage has already been cleared by this point, even when no directory exists on
    // disk.
    if (!cacheDir.exists()) return

    if (apiUrls.isEmpty()) {
      this.deleteCacheDirectory(cacheDir)
    } else {
      this.clearCacheFiles(apiUrls, cacheDir)
    }
  }

  private suspend fun deleteCacheDirectory(cacheDir: File) {
    if (cacheDir.exists()) {
      cacheDir.deleteRecursively()
    }
  }

  /**
   * Each URL maps to exactly one file name, so a URL with no cached file is only logged and the
   * loop carries on.
   */
  private suspend fun clearCacheFiles(apiUrls: List<String>, cacheDir: File) {
    apiUrls.forEach { apiUrl ->
      // Cache files are named after the hex MD5 digest of the API URL.
      val digest = MessageDigest.getInstance("MD5")
        .digest(apiUrl.encodeToByteArray())
      val cacheFileName = hex(digest)
      val cacheFile = File(cacheDir, cacheFileName)
      if (cacheFile.exists()) {
        cacheFile.delete()
        logger().debug(message = { "Cache cleared for API: $apiUrl" }, tag = "HttpClientFactory")
      } else {
        logger().debug(message = { "No cache file found for API: $apiUrl" }, tag = "HttpClientFactory")
      }
    }
  }

  /**
   * Headers are rebuilt inside onRequest, so the token, timestamp and request UUID are fresh for
   * every request; append adds a second value if the request already set the same header name.
   */
  private val mandateHeadersPlugin = createClientPlugin("MandateHeadersPlugin") {
    onRequest { request, _ ->
      val headers = getMandateHeaders()
      headers.forEach { (key, value) ->
        request.headers.append(key, value)
      }
    }
  }

  private fun HttpClientConfig<*>.configureCommon(isForAppGateway: Boolean = false) {
    // Non-2xx responses come back as ordinary responses, so callers must check the status
    // themselves.
    expectSuccess = false
    installHttpTimeout()
    installLogging()
    install(TracingFeature())
    install(mandateHeadersPlugin)
    installDefaultRequest(isForAppGateway)
  }

  private fun HttpClientConfig<*>.installLogging() {
    install(HttpLoggingFeature(apiLogger))
  }

  private fun HttpClientConfig<*>.installDefaultRequest(isForAppGateway: Boolean) {
    defaultRequest {
      url {
        // https unless the OMS host names its own scheme (and port).
        takeFrom(getOmsUrl().let { if ("://" in it) it else "https://$it" })
      }
      // runBlocking lets the suspending repository calls run inside the non-suspending
      // defaultRequest block.
      val role: Optional<Role> = runBlocking {
        // App gateway requests use the owner-prioritized primary role.
        if (isForAppGateway) {
          authRepository.getOwnerPrioritizedPrimaryRole()
        } else authRepository.getPrimaryRole()
      }
      // With no role present, none of the four headers is sent, not even deviceid.
      role.ifPresent {
        header("roleuuid", it.id)
        header("roletoken", it.authToken)
        header("roletype", it.type.name)
        header("deviceid", getDeviceId())
      }
    }
  }

  private fun HttpClientConfig<*>.installHttpTimeout() {
    install(HttpTimeout) {
      // 30 seconds converts to 30000 ms, and the same limit applies to connecting, to socket
      // inactivity and to the whole request.
      this.connectTimeoutMillis = 30.0.seconds.millisecondsLong
      this.socketTimeoutMillis = 30.0.seconds.millisecondsLong
      this.requestTimeoutMillis = 30.0.seconds.millisecondsLong
    }
  }

  /**
   * Resolves to a "build/cache" folder inside the app's files directory, and both cache-clearing
   * paths work on it.
   */
  private fun cacheDirectory() = File(context.filesDir, "build/cache")

  /**
   * The version code is sent twice, as version and as versionCode, and the timestamp is the
   * current epoch time in milliseconds. Flash values are included only on staging builds and are
   * null otherwise.
   */
  internal suspend fun getMandateHeaders(): Map<String, String> {
    val (versionName, versionCode) = getCurrentAppVersion()
    val authToken = appState.getAuthToken()
    val msisdn = appState.getMsisdn()
    val timestamp = DateTime.now().millis.toString()
    val appVersion = versionCode.toString()
    val clientRequestUUID = generateUUID()
    val lang = appLanguageRepository.getAppLocale().toShortString()
    val countryCode = countryRepo.country.countryCode.serverCode
    val stagingFlashValues = if (buildConfigUtil.isStaging()) stagingFlashIdRepo.value else null
    return MandateHeaderBuilder.getMandateHeaders(
      headersData = HeadersData(
        authToken = authToken,
        msisdn = msisdn,
        timestamp = timestamp,
        version = appVersion,
        versionCode = versionCode.toString(),
        versionName = versionName,
        clientRequestUUID = clientRequestUUID,
        lang = lang,
        countryServerCode = countryCode,
        flashInfoList = stagingFlashValues,
      )
    )
  }
}
