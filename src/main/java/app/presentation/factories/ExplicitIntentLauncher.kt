/*
 * Turns a launch-intent deep link into an Android intent and starts it, logging the start under
 * this class's tag.
 */
package app.presentation.factories

import android.content.Intent
import android.net.Uri
import app.deeplink2.LaunchIntentDeepLink
import app.logging3.startActivityLogged
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.TargetLauncher

class ExplicitIntentLauncher(
    private val baseActivity: BaseActivity
) : TargetLauncher<LaunchIntentDeepLink> {
    override fun launch(target: LaunchIntentDeepLink) {
        val intent = Intent(target.action)
        intent.data = Uri.parse(target.uri)

        // Each extra value must be a String, or the cast throws.
        target.extras.keys.forEach { intent.putExtra(it, target.extras[it] as String) }
        // With no matching activity the intent is dropped without any error.
        if (intent.resolveActivity(baseActivity.packageManager) != null) {
            baseActivity.startActivityLogged(intent, "ExplicitIntentLauncher")
        }
    }
}
