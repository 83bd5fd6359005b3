/*
 * Reports failed location-settings checks through LocationSettingsRepository when remote config
 * enables it. invoke() reads the flag, then runs the check in the app-wide coroutine scope that
 * this class delegates to. A failure's exception is mapped to an ExceptionType and sent as a
 * status request from a second launched coroutine. Idle outcomes do nothing, and no report is made
 * while the country is unset. Both repos are Providers, read with get() at call time rather than
 * at construction.
 */
package interactor

import dagger.internal.Provider
import analytics3.RemoteConfigRepo
import app.error.ExceptionType
import app.usecases.LocationSettingsCheck
import com.google.android.gms.common.api.ResolvableApiException
import country.CountryRepo
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locationsettings.LocationSettingsRepository
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusRequest
import outcome2.Outcome

class LocationSettingsStatusWork(
    private val coroutineScope: AppCoroutineScope,
    private val locationSettingsCheck: LocationSettingsCheck,
    private val locationSettingsStatusService: LocationSettingsRepository,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val countryRepo: Provider<CountryRepo>,
) : CoroutineScope by coroutineScope {
    operator fun invoke() {
        // The flag is checked before launching, so when it is off the settings check itself never
        // runs.
        if (!remoteConfigRepo.get().remoteConfig.locationConfig.shouldUpdateLocationSettingsFailure) return
        launch {
            when (val outcome = locationSettingsCheck.invoke()) {
                Outcome.Idle -> {}
                is Outcome.Failure -> {
                    logSettingsError(outcome.exception)
                }
            }
        }
    }

    companion object : LoggerProvider

    /**
     * A ResolvableApiException, which Play Services can resolve by showing the user a dialog, gets
     * its own type; every other exception maps to UNKNOWN_EXCEPTION.
     */
    private fun mapExceptionToStatus(exception: Exception): ExceptionType {
        return when (exception) {
            is ResolvableApiException -> ExceptionType.RESOLVABLE_API_EXCEPTION
            else -> ExceptionType.UNKNOWN_EXCEPTION
        }
    }

    private fun logSettingsError(exception: Exception) {
        if (countryRepo.get().countryNullable == null) {
            return
        }
        val status = mapExceptionToStatus(exception)
        val locationSettingStatusRequest =
            LocationSettingsStatusRequest(
                exception = status,
                message = "Got incorrect settings with type: ${exception::class.java}, ${exception.message}",
                timestamp = System.currentTimeMillis(),
            )
        launch {
            locationSettingsStatusService.updateLocationSettingsStatus(locationSettingStatusRequest)
        }
    }
}
