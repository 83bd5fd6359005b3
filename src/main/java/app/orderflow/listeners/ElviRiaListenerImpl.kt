/*
 * Reacts to the two ElviRia callbacks by marking the update-order notification as processed,
 * unless the constructor flag says that is already done, and then detaching ElviRia through the
 * interactor's router. Each callback does its work in a coroutine launched on the interactor, so
 * the repository call finishes before the detach. The navigate path then suspends on the lifecycle
 * event stream until an AppResumed event arrives, and only then resets a user preference.
 */
package app.orderflow.listeners

import app.dispatchers.DispatcherProvider
import app.lifecycle4.AppEventReader
import app.lifecycle4.AppLifecycleEvent
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import app.orderedit.ElviRiaListener
import orders.notification.OrderNotificationSource
import orders.notification.UpdateOrderNotification

class ElviRiaListenerImpl(
  private val interactor: OrderFlowInteractor,
  private val isNotificationProcessed: Boolean,
  private val orderNotificationsRepo: OrderNotificationSource,
  private val updateOrderNotification: UpdateOrderNotification,
  private val rootPrefs: UserPrefsWrapper,
  private val appLifeCycleEventStream: AppEventReader
) : ElviRiaListener {

  override fun onDismiss() {
    interactor.launch {
      if (!isNotificationProcessed) {
        orderNotificationsRepo.markNotificationAsProcessed(updateOrderNotification)
      }
      interactor.router.detachElviRia()
    }
  }

  override fun onNavigate() {
    interactor.launch {
      if (!isNotificationProcessed) {
        orderNotificationsRepo.markNotificationAsProcessed(updateOrderNotification)
      }
      interactor.router.detachElviRia()
      // Runs after the detach in the same coroutine, which stays suspended until a resume event
      // arrives.
      handleAppResumedState()
    }
  }

  // Waits for the app to be resumed; once it is, clears the flag
  // that records the user having navigated to Google Maps
  private suspend fun handleAppResumedState() {
    // firstOrNull gives null only when the stream completes without any AppResumed event, and then
    // the preference is left as it is.
    val isResumedFromBackground = appLifeCycleEventStream
      .values
      .firstOrNull {
        it ==
          AppLifecycleEvent.AppResumed
      } != null
    if (isResumedFromBackground) {
      // The write runs in its own coroutine on the IO dispatcher, so the outer coroutine ends
      // without waiting for it.
      interactor.launch(DispatcherProvider.ioDispatcher) {
        rootPrefs.writeBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, false)
      }
    }
  }
}
