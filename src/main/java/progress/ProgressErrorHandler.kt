package progress

import analytics5.ProgressBarController
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity

/**
 * What a call made through [ProgressCallBuilder] shows on the main activity: its progress screen while
 * the call runs, and the failure's message.
 */
class ProgressErrorHandler(
  private val progressScreen: ProgressBarController,
  private val activity: MainActivity,
) {

  fun showProgress() = progressScreen.showProgressBar()

  fun hideProgress() = progressScreen.hideProgressBar()

  fun showError(error: Throwable) {
    activity.runOnUiThread { activity.showMessage(error.message ?: error.javaClass.simpleName) }
  }
}
