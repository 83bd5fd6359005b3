/*
 * Stores India as the country for a logged-in user who has none, running on the IO dispatcher
 * within the given scope. invoke returns as soon as the coroutine is launched, so the country may
 * still be unset when it returns. Logged-out users are skipped entirely.
 */
package app.di.factories5

import android.app.Application
import app.country3.Country2 as Country
import app.dispatchers.DispatcherProvider
import app.country.CountryComponentFactories as CountryFactory
import app.prefs4.AppState
import encounter.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.logger

class MaybeInitializeCountryWithDefault(
    private val appState: AppState,
    private val application: Application,
    private val coroutineScope: CoroutineScope
) {
    operator fun invoke() {
        coroutineScope.launch(DispatcherProvider.ioDispatcher) {
            if (appState.isLoggedIn()) {
                val countryRepo =
                    CountryFactory.factory()
                        .create(JsonHolder.json, application)
                val mutableCountry = countryRepo.mutableCountryRepo()
                // Logged-in users without a stored country fall back to the default one.
                if (mutableCountry.maybeGetCountry() == null) {
                    logger().info(
                        message = { "MaybeInitializeCountryWithDefault + maybeGetCountry is null" },
                        tag = "MaybeInitializeCountryWithDefault"
                    )
                    mutableCountry.updateCountrySuspend(Country.India)
                }
            }
        }
    }

    private companion object
}
