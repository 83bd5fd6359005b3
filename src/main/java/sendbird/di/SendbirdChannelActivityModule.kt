/*
 * Supplies activity-scoped dependencies for the channel activity. Most providers return the
 * activity itself under each role it implements, such as context, permission events and activity
 * results. Only the alert dialog and the UI utility are built here, from the given activity and
 * the current locale.
 */
package sendbird.di

import app.activity4.ActivityResultSource
import alertdialog.AlertDialogImpl
import alertdialog.AlertDialogShower
import android.app.Activity
import android.content.Context
import `in`.porter.kmputils.commons.application.BaseAppDependencies as AppDependencies
import app.lifecycle4.EventStreamReader
import app.permission2.PermissionEvents
import app.ui2.UiActions
import app.ui3.UiUtilityImpl
import androidx.appcompat.app.AppCompatActivity
import app.device2.FunctionTeldeNia
import java.lang.ref.WeakReference
import localization2.LocaleStringProvider
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity

internal class SendbirdChannelActivityModule(
  private val sendbirdChannelActivity: SendbirdChannelActivity,
  private val appDependencies: AppDependencies,
) {
  fun providesContext(): Context = sendbirdChannelActivity

  fun permissionStreams(): PermissionEvents = sendbirdChannelActivity

  fun activityResultStream(): ActivityResultSource = sendbirdChannelActivity

  /**
   * The activity is held through a WeakReference, so the dialog shower does not keep it strongly
   * reachable.
   */
  fun provideAlertDialog(activity: Activity): AlertDialogShower {
    return AlertDialogImpl(
      activity = WeakReference(activity),
      stringProvider = FunctionTeldeNia {
        // Builds a LocaleStringProvider from whatever currLocale holds when the lambda runs.
        LocaleStringProvider(locale = appDependencies.currLocale)
      },
    )
  }

  fun providesActivity(): Activity = sendbirdChannelActivity

  fun providesAppCompatActivity(): AppCompatActivity = sendbirdChannelActivity

  fun activityLifeCycleStreams(): EventStreamReader = sendbirdChannelActivity.activityLifeCycleStreams

  fun provideUiUtility(activity: Activity): UiActions {
    return UiUtilityImpl(
      rootViewGroup = (activity as SendbirdChannelActivity).rootViewGroup,
      contextProvider = activity,
      initialLocale = appDependencies.currLocale,
    )
  }
}
