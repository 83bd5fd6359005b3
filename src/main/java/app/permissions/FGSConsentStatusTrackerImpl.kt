/*
 * Stores the foreground-service consent flag in AppState under a single key, shared by its read
 * and write methods.
 */
package app.permissions

import app.prefs4.AppState
import consent.FgsConsentStatusTracker

/**
 * Impl for persisting user consent in app state.
 */
class FGSConsentStatusTrackerImpl(
  private val appState: AppState
) : FgsConsentStatusTracker {

  companion object {}

  override suspend fun hasUserConsented(): Boolean {
    // When nothing has been stored yet, true is returned. The value read is whatever
    // updateConsentStatus last wrote as isFirstView.
    return appState.getBoolean("fgs_consent_first_view").orElse(true)
  }

  override suspend fun updateConsentStatus(isFirstView: Boolean) {
    appState.putBoolean("fgs_consent_first_view", isFirstView)
  }
}
