/*
 * Opens a url in a Trusted Web Activity through the browser-helper launcher, adding two extra
 * trusted origins to the intent builder. When the helper falls back, the fallback opens the same
 * uri with a plain view intent, or shows a toast if no app can handle it. The fallback is created
 * once per instance, on first launch, and reused after that.
 */
package app.di.factories5

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import app.feedback.Toaster
import app.logging3.startActivityLogged
import com.google.androidbrowserhelper.trusted.TwaLauncher.FallbackStrategy

class TwaLauncher(
        private val toast: Toaster,
        private val appCompatActivity: AppCompatActivity
) {
    companion object {
        private val trustedOrigins = listOf(
                "https://webapp.karmalife.ai",
                "https://staging.webapp.karmalife.ai"
        )

        // Opens the url in a plain browser when no Trusted Web Activity provider is available
        private fun createLauncher(twa: TwaLauncher): FallbackStrategy = FallbackStrategy { context, twaBuilder, _, _ ->
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(twaBuilder?.uri)
            // Checking resolveActivity first avoids starting an intent that nothing handles, which
            // would throw.
            if (browserIntent.resolveActivity(twa.appCompatActivity.packageManager) != null) {
                context?.startActivityLogged(browserIntent, "TWALauncher")
            } else {
                twa.toast.show("Please install a browser to access this feature")
            }
        }
    }

    private val launcher by lazy { createLauncher(this) }

    fun launch(url: String) {
        // A new helper launcher is created on each call, while the fallback is shared.
        com.google.androidbrowserhelper.trusted.TwaLauncher(appCompatActivity)
                .launch(buildTrustedUrl(url), null, null, null, launcher)
    }

    private fun buildTrustedUrl(url: String): TrustedWebActivityIntentBuilder =
            TrustedWebActivityIntentBuilder(Uri.parse(url)).setAdditionalTrustedOrigins(trustedOrigins)
}
