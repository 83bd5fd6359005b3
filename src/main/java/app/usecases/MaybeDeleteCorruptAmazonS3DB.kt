/*
 * Deletes the transfer database file at most once, recorded by a shared-preferences flag.
 */
package app.usecases

import analytics5.SharedPreferencesHelper
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class MaybeDeleteCorruptAmazonS3DB(
  private val mainApplication: MainApplication,
  private val sharedPreferencesHelper: SharedPreferencesHelper
) {
  suspend operator fun invoke() {
    if (sharedPreferencesHelper.isCorruptAmazonS3DBDeleted().not()) {
      mainApplication.deleteDatabase("awss3transfertable.db")
      // The flag is set only after deleteDatabase returns, so if it throws the next call tries
      // again.
      sharedPreferencesHelper.markCorruptAmazonS3DBDeleted()
    }
  }
}
