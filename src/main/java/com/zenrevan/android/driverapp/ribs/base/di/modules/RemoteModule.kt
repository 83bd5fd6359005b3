/*
 * Supplies the networking dependencies: a JsonProvider taken from LifecycleEvents, several Ktor
 * HttpClient variants and an ApiLogger binding. Every client is built by HttpClientFactory. The
 * basic, tracking and plain OkHttp clients are returned as built. The gateway and strings clients
 * are built with the flag set to true and then given a default HTTPS host.
 */
package com.zenrevan.android.driverapp.ribs.base.di.modules

import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.URLProtocol
import json.JsonProvider
import config.MapLifeCycleEvent
import config.OnboardingComponent
import com.zenrevan.android.driverapp.http.HttpClientFactory
import app.network.logging.ApiLogger
import app.network.logging.ApiLoggerImpl
import lifecycle.LifecycleEvents

class RemoteModule {
  /**
   * The JSON provider is read from LifecycleEvents rather than injected.
   */
  fun provideJson(): JsonProvider = LifecycleEvents.getJson()

  fun providesBasicHttpClient(
    httpClientFactory: HttpClientFactory
  ): HttpClient = httpClientFactory.buildBasicHttpClient()

  fun providesOmsHttpClient(
    httpClientFactory: HttpClientFactory
  ): HttpClient = httpClientFactory.buildWithOkHttpClient()

  fun providesOmsOkHttpClient(
    httpClientFactory: HttpClientFactory
  ): HttpClient = httpClientFactory.buildWithOkHttpClient()

  fun providesGatewayHttpClient(
    httpClientFactory: HttpClientFactory,
    getGatewayHttpClient: OnboardingComponent
  ): HttpClient =
    httpClientFactory.buildWithOkHttpClient(true).config {
      // Ktor's defaultRequest fills in the scheme and host on requests whose URLs leave them out,
      // so callers can pass relative paths. The host comes from invoking the OnboardingComponent
      // parameter.
      defaultRequest {
        url {
          protocol = URLProtocol.HTTPS
          host = getGatewayHttpClient()
        }
      }
    }

  fun providesGatewayOkHttpClient(
    httpClientFactory: HttpClientFactory,
    getGatewayHttpClient: OnboardingComponent
  ): HttpClient =
    httpClientFactory.buildWithOkHttpClient(true).config {
      defaultRequest {
        url {
          protocol = URLProtocol.HTTPS
          host = getGatewayHttpClient()
        }
      }
    }

  fun providesStringsOkHttpClient(
    httpClientFactory: HttpClientFactory,
    getDynamicStringsHttpHost: MapLifeCycleEvent
  ): HttpClient =
    httpClientFactory.buildWithOkHttpClient(true).config {
      defaultRequest {
        url {
          protocol = URLProtocol.HTTPS
          // Same pattern, but the host comes from invoking the MapLifeCycleEvent parameter.
          host = getDynamicStringsHttpHost()
        }
      }
    }

  fun providesTrackingAndroidHttpClient(
    httpClientFactory: HttpClientFactory,
  ): HttpClient = httpClientFactory.buildAndroidHttpClient()

  /**
   * Exposes ApiLoggerImpl under the ApiLogger interface.
   */
  fun provideApiLogger(apiLoggerImpl: ApiLoggerImpl): ApiLogger = apiLoggerImpl
}
