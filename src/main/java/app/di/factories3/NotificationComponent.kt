/*
 * Declares a component that exposes dialog, progress and review helpers and injects dependencies
 * into both message dialogs and MainActivity.
 */
package app.di.factories3

import analytics5.ProgressBarController
import alertdialog.AlertDialogShower
import app.inappreview.InAppReviewManager
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import app.messages.dialog.MessageHtmlDialog
import app.messages.dialog.PopupDialog

interface NotificationComponent {

  fun alertDialog(): AlertDialogShower
  fun progressScreenHandler(): ProgressBarController
  fun inAppReviewManager(): InAppReviewManager
  /**
   * The three inject overloads differ only by parameter type.
   */
  fun inject(messagePopupDialog: PopupDialog)
  fun inject(messageHtmlDialog: MessageHtmlDialog)
  fun inject(mainActivity: MainActivity)
}
