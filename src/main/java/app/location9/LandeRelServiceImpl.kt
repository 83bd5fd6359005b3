/*
 * Returns one device location after three gating checks run in a fixed order: Play services
 * availability, then permission requests, then location settings. Each check throws its own
 * LocationServiceException subtype on failure, which stops the later checks and the stream
 * request. LocationRequestFactory is shared by two checks: its permissions drive the permission
 * dialogs, and its locationRequest is what the settings check validates. Only after every check
 * passes is LocationStream asked for a flow, and getLocation takes its first value.
 */
package app.location9

import android.content.IntentSender
import app.permission2.PermissionDialogParamsWrapper
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import app.playservices.PlayServicesResolver
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import location.stream.LocationRequestFactory
import location.stream.LocationStream
import location2.LocationSettingsChecker

class LandeRelServiceImpl(
    private val resolvingGooglePlayServices: PlayServicesResolver,
    private val landeRelSettingsChecker: LocationSettingsChecker,
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val requestFactory: LocationRequestFactory,
    private val locationStream: LocationStream
) : LocationService {

    @Throws(LocationServiceException.PlayServicesException::class)
    private suspend fun checkPlayServices() {
        // takeIf passes only a false availability on to let, so an available result yields null
        // and the check returns without throwing.
        resolvingGooglePlayServices.isAvailable().takeIf { it.not() }?.let {
            throw LocationServiceException.PlayServicesException
        }
    }

    @Throws(
        IntentSender.SendIntentException::class,
        LocationServiceException.SettingsException::class
    )
    private suspend fun checkLocationSettingEnabled() {
        // The same request object the factory exposes is checked against device settings; a false
        // result throws SettingsException.
        val request = requestFactory.locationRequest
        val isSuccessful = landeRelSettingsChecker.check(request)
        if (!isSuccessful) {
            throw LocationServiceException.SettingsException
        }
    }

    @Throws(LocationServiceException.PermissionException::class)
    private suspend fun checkPermissions(dialogParamsWrapper: PermissionDialogParamsWrapper) {
        // A false aggregate result from the checker for the whole batch throws
        // PermissionException.
        val requests = buildPermissionRequests(dialogParamsWrapper)
        val isSuccessful = resolvingPermissionChecker.requestPermissions(requests)
        if (isSuccessful.not()) {
            throw LocationServiceException.PermissionException
        }
    }

    /**
     * Builds one request per factory permission, each carrying the same rationale and settings
     * dialog parameters from the wrapper.
     */
    private fun buildPermissionRequests(dialogParamsWrapper: PermissionDialogParamsWrapper) =
        requestFactory.permissions.map {
            PermissionRequest2(
                permission = it,
                rationaleParams = dialogParamsWrapper.rationaleParams,
                settingsParams = dialogParamsWrapper.settingsParams
            )
        }

    @Throws(
        IntentSender.SendIntentException::class,
        LocationServiceException.PlayServicesException::class,
        LocationServiceException.PermissionException::class,
        LocationServiceException.SettingsException::class,
        LocationServiceException.TimeoutException::class
    )
    private suspend fun getLocationsImpl(
        dialogParamsWrapper: PermissionDialogParamsWrapper,
        timeout: TimeSpan?
    ): Flow<PorterLatLong> {
        // A later check never runs if an earlier one throws. The permission prompts therefore
        // appear only when Play services is available, and settings are checked only after
        // permissions succeed.
        checkPlayServices()
        checkPermissions(dialogParamsWrapper = dialogParamsWrapper)
        checkLocationSettingEnabled()
        // timeout is nullable here and passed through unchanged, though getLocation always
        // supplies a non-null value.
        return locationStream.getStream(timeout)
    }

    @Throws(
        IntentSender.SendIntentException::class,
        LocationServiceException.PlayServicesException::class,
        LocationServiceException.PermissionException::class,
        LocationServiceException.SettingsException::class,
        LocationServiceException.TimeoutException::class
    )
    /**
     * first() suspends until the stream emits once, then cancels collection; a flow that completes
     * without emitting makes first() throw NoSuchElementException.
     */
    override suspend fun getLocation(dialogParamsWrapper: PermissionDialogParamsWrapper, timeout: TimeSpan): PorterLatLong =
        getLocationsImpl(dialogParamsWrapper, timeout).first()
}
