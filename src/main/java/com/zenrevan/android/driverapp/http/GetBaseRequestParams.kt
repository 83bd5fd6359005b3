package com.zenrevan.android.driverapp.http

import data.RequestParams
import app.prefs4.AppState

class GetBaseRequestParams(private val appState: AppState) {
  /**
   * Reads the auth token and msisdn from AppState on every call. The version values duplicate
   * BaseRequestParams.
   */
  suspend operator fun invoke(): RequestParams =
    RequestParams(
      authToken = appState.getAuthToken(),
      msisdn = appState.getMsisdn(),
      version = 528,
      versionName = "5.134.3",
    )
}
