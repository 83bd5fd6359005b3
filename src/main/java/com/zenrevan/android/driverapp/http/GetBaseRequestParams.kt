/*
 * Each call reads the auth token and msisdn from AppState and wraps them, with fixed version
 * values, in an app.data BaseRequestParams.
 */
package com.zenrevan.android.driverapp.http

import app.data.BaseRequestParams
import app.prefs4.AppState

class GetBaseRequestParams(private val appState: AppState) {
  suspend operator fun invoke(): BaseRequestParams =
    BaseRequestParams(
      authToken = appState.getAuthToken(),
      msisdn = appState.getMsisdn(),
      version = 528,
      versionName = "5.134.3",
    )
}
