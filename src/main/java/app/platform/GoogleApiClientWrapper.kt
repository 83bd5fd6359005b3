package app.platform

import android.content.Context
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices

/** Holds the app's Google API client for location services. */
class GoogleApiClientWrapper(context: Context) {

  private val client: GoogleApiClient = GoogleApiClient.Builder(context.applicationContext)
    .addApi(LocationServices.API)
    .build()

  /** Connects the client again unless it is connected or connecting. */
  fun maybeReconnect() {
    if (!client.isConnected && !client.isConnecting) client.connect()
  }
}
