/*
 * Declares what the app-level graph must supply. This covers locale lookup through LocaleProvider,
 * analytics, the application object and remote config, plus build and brand metadata, the
 * environment, country data, a shared Json instance and an HttpClient for gateway calls.
 */
package app.dependencies

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.CountryRepo
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import localization2.LocaleProvider

/**
 * App-level dependencies.
 */
interface AppDependencies : LocaleProvider {
  fun analytics(): AnalyticsTracker
  fun mainApplication(): MainApplication
  fun remoteConfigRepo(): RemoteConfigRepo

  /** JSON list of the tracing products the app ships with, read by DefaultProductsLoader. */
  val defaultProductsJson: String

  val versionName: String
  val versionCode: Int
  val buildFlavor: String
  val brandName: String
  val environment: Environment
  val countryRepo: CountryRepo
  val json: Json
  val gatewayHttpClient: HttpClient
}
