package app.dependencies

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

/**
 * App-level dependencies.
 */
interface AppDependencies {
  /**
   * Accessors through which app-level code reaches analytics, the main application and remote
   * config.
   */
  fun analytics(): AnalyticsTracker
  fun mainApplication(): MainApplication
  fun remoteConfigRepo(): RemoteConfigRepo

  /** JSON list of the tracing products the app ships with, read by DefaultProductsLoader. */
  val defaultProductsJson: String
}
