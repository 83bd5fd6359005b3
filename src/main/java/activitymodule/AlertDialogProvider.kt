/*
 * Creates a new AlertDialogImpl on each provideAlertDialog call, handing it the weakly referenced
 * activity and the localized string provider.
 */
package activitymodule

import alertdialog.AlertDialogImpl
import alertdialog.AlertDialogShower
import android.app.Activity
import app.device2.TeldeNia
import localization2.LocaleStringProvider
import java.lang.ref.WeakReference

class AlertDialogProvider(
  private val activity: WeakReference<Activity>,
  private val stringProvider: TeldeNia<LocaleStringProvider>
) {

  fun provideAlertDialog(): AlertDialogShower = AlertDialogImpl(activity, stringProvider)
}
