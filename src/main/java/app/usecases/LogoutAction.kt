package app.usecases

import app.logging3.startActivityLogged
import android.content.Intent
import app.session2.ChatInfoRepo
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics3.RemoteConfigRepo
import dagger.Lazy
import app.dispatchers.ioDispatcher
import analytics5.AnalyticsManager
import analytics5.Cart
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.chat2.UserIdStore
import app.prefs4.AppState
import app.tracking.TrackAppsCanceller

/**
 * Ends a driver's session. It marks the app state as logged out and clears analytics, tracking,
 * chat info and the stored chat user id, then restarts MainActivity in a fresh task. Optional
 * heartbeat logs record the driver state before and after.
 */
class LogoutAction(
  private val application: MainApplication,
  private val appState: AppState
) {
  init {
    @Suppress("LeakingThis")
    application.appComponent.inject(this)
  }

  @Inject
  lateinit var analyticsManager: AnalyticsManager
  @Inject
  lateinit var logoutEldaLio: TrackAppsCanceller
  @Inject
  lateinit var mutableChatInfoRepo: ChatInfoRepo
  @Inject
  lateinit var getLoggedInDriverRole: Lazy<GetLoggedInDriverRole>
  @Inject
  lateinit var cart: Lazy<Cart>
  @Inject
  lateinit var remoteConfigRepo: RemoteConfigRepo
  @Inject
  lateinit var sendbirdUserPrefs: UserIdStore

  companion object : LoggerProvider

  /**
   * Builds the context map attached to the heartbeat logs. Every value must be a string, so the
   * role and the boolean flags are converted with toString.
   */
  private suspend fun getDriverContextMap(): Map<String, String> {
    // get() resolves the Lazy provider, and the trailing () invokes the returned use case, so the
    // role is read anew on each call.
    val driverRole = getLoggedInDriverRole.get()()
    val inOrder = cart.get().isOrderPresent()
    val acceptScreen = appState.getOrderId()
    val isOnline = appState.isOnline()
    val isLoggedIn = appState.isLoggedIn()
    val msisdn = appState.getMsisdn()

    return mapOf(
      "driver_role" to driverRole.orNull().toString(),
      "in_order" to inOrder.toString(),
      "accept_screen" to acceptScreen,
      "is_online" to isOnline.toString(),
      "is_loggedIn" to isLoggedIn.toString(),
      "msisdn" to msisdn
    )
  }

  fun logout() {
    logger.error(message = { "Logging out user" }, tag = "LogoutAction")

    if (remoteConfigRepo.remoteConfig.enableHeartBeatDriverLog) {
      // Both snapshots run in their own coroutines and wait on none of the other launched steps,
      // so the values they record depend on which coroutine runs first.
      application.launch(ioDispatcher) {
        logger.debug(
          contextMap = getDriverContextMap(),
          msgSupplier = { "HeartBeat Driver State When Logout Clicked : Before Logout" },
          className = "LogoutAction"
        )
      }
    }
    // The logged-out flag is persisted without waiting, so logout() can return and start the
    // activity while this write is still pending.
    application.launch(ioDispatcher) {
      appState.setIsLoggedIn(false)
    }

    // These three teardown steps run synchronously on the caller's thread, before the activity
    // restart.
    analyticsManager.logout()
    logoutEldaLio()
    mutableChatInfoRepo.clearAll()
    // Unconfined starts the coroutine immediately on the calling thread and keeps it there until
    // its first suspension point.
    application.launch(Dispatchers.Unconfined) {
      sendbirdUserPrefs.clearUserId()
    }

    if (remoteConfigRepo.remoteConfig.enableHeartBeatDriverLog) {
      application.launch(ioDispatcher) {
        logger.debug(
          contextMap = getDriverContextMap(),
          msgSupplier = { "HeartBeat Driver State When Logout Clicked : After Logout" },
          className = "LogoutAction"
        )
      }
    }
    launchMainActivityForLogout()
  }

  /**
   * NEW_TASK is required to start an activity from the application context. CLEAR_TASK combined
   * with it discards the existing back stack, so earlier screens cannot be returned to.
   */
  private fun launchMainActivityForLogout() {
    val intent = Intent(application, MainActivity::class.java)
    intent.action = "com.zenrevan.android.driverapp.logout"
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    application.startActivityLogged(intent, "LogoutAction")
  }
}
