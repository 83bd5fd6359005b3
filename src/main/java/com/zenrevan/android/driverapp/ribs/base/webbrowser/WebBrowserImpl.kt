/*
 * Opens a URL through an ACTION_VIEW intent started from the activity a subclass supplies; parse
 * and launch failures are reported and logged rather than thrown.
 */
package com.zenrevan.android.driverapp.ribs.base.webbrowser

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import web.browser.WebBrowser
import logger.android.LoggerProvider
import reporting.ErrorReporter

abstract class WebBrowserImpl : WebBrowser {
  abstract val activity: AppCompatActivity

  override fun launch(url: String) {
    // This also catches errors from startActivity, such as when no app can handle the URI.
    try {
      launch(Uri.parse(url))
    } catch (e: Exception) {
      ErrorReporter.onError(e)
      logger.error(e) { "Failed to open in external browser -> $url" }
    }
  }

  open fun launch(uri: Uri) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  companion object : LoggerProvider
}
