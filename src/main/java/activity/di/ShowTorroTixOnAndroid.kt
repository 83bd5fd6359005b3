package activity.di

import androidx.appcompat.app.AppCompatActivity
import valdalio.ThankYouEffect
import valdalio.ValdaLioVM
import javax.inject.Inject

/** Shows the thank-you sheet after a trip on the given activity, and returns when it closes. */
class ShowTorroTixOnAndroid @Inject constructor(
  private val activity: AppCompatActivity
) : ThankYouEffect {
  override suspend fun invoke(vm: ValdaLioVM) {
    ValdaLioAlert()(activity, vm)
  }
}
