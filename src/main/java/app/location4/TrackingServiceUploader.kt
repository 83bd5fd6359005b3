/*
 * Uploads batches of driver locations, either stored ones or the current one, to a tracking HTTP
 * client, and on success deletes the sent rows and moves the last GPS time forward. Every entry
 * point (invoke, upload, uploadCurrentLocation) goes through uploadActual, which holds a mutex
 * shared by all instances, so only one upload runs at a time. uploadActual checks an MQTT switch,
 * the mode's enabled flag and the driver role, then fetches locations and stamps each with an
 * upload time. It wraps them as Base64 protobuf and pushes them. Three private fields carry the
 * previous attempt into the next, where a background job logs repeated locations, and each
 * analytics event is gated by a remote config flag.
 */
package app.location4

import io.reactivex.Single
import android.util.Base64
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import app.di2.LocationTracker
import app.di2.toLatLngStr
import app.location.proto.DriverLocationDataList
import app.location3.LocationDataSource
import app.location5.GetLocationMode
import app.prefs4.AppState
import app.usecases.LocationConfigProvider
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.data.db.DriverLocation
import `in`.porter.driverapp.shared.schedulers.tracking.DriverLocationUploadRequest
import driver.location.DriverLocationUploadClient
import initializer.SuspendProvider
import fenlelix.AppCoroutineScope
import talvaFen.GetLocationsToUpload
import logger.android.LoggerProvider
import kotlinx.coroutines.rx2.rxSingle
import reporting.ErrorReporter
import root.config.ApiCallAuthLogger
import time.DateTimeUtility
import usecases.location.SuspendableAction
import java.sql.SQLException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

private const val TAG = "TrackingServiceUploader"

class TrackingServiceUploader(
    private val deferredDbHelper: SuspendProvider<DbHelper>,
    private val analyticsManager: AnalyticsTracker,
    private val appState: AppState,
    private val trackingApiService: DriverLocationUploadClient,
    private val getLoggedInDriverRole: GetLoggedInDriverRole,
    private val appConfigRepo: AppConfigProvider,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val getLocationsToUpload: GetLocationsToUpload,
    private val getLocationRequestConfig: LocationConfigProvider,
    private val getLocationMode: GetLocationMode,
    private val coroutineScope: AppCoroutineScope,
    private val locationsRepo: LocationDataSource,
    private val locationTracker: LocationTracker,
    private val recordApiCalledWithoutTokenOrMsisdn: ApiCallAuthLogger,
    private val dateTimeUtility: DateTimeUtility,
) : SuspendableAction {

    /**
     * Passed to getLocationsToUpload to choose where the batch is read from. Only
     * uploadCurrentLocation passes CurrentLocation.
     */
    enum class LocationSource {
        CurrentLocation, DbLocation
    }

    companion object : LoggerProvider {
        /**
         * Lives in the companion, so it is shared by every TrackingServiceUploader instance. A
         * kotlinx Mutex is not reentrant, so nothing running inside uploadActual may call
         * uploadActual again, or it would suspend forever.
         */
        private val uploadMutex = Mutex()
    }

    private fun notEnabledMessage(startedAt: Long) = "Not uploading since locations are not enabled for this mode" +
            ",startedAt: $startedAt"

    private fun driverNotAvailableMessage(startedAt: Long) = "Failed: Driver is not available,startedAt: $startedAt"

    private fun deleteLogMessage(startedAt: Long) = "Delete location From SqlDelight,startedAt: $startedAt"

    private fun failedDeleteMessage(
        driverLocations: List<DriverLocation>,
        startedAt: Long,
    ) = "Failed to delete driver locations: ${driverLocations.map {
        it.toLatLngStr()
    }},startedAt: $startedAt"

    /**
     * The store is chosen by enableSqlDelightLocation. One path deletes by driverTimestamp keys,
     * the other hands the entities to the DAO. Only SQLException is caught here. Any other
     * exception reaches the try in uploadActual and turns the result into a failure, even though
     * the push itself succeeded.
     */
    private suspend fun deleteLocations(driverLocations: List<DriverLocation>, startedAt: Long) =
        withContext(Dispatchers.IO) {
            try {
                if (appConfigRepo.appConfig.enableSqlDelightLocation) {
                    logger.debug(message = { deleteLogMessage(startedAt) }, tag = TAG)
                    locationsRepo.deleteLocations(driverLocations.map { it.driverTimestamp })
                } else {
                    deferredDbHelper().driverLocationDao.delete(driverLocations)
                }
            } catch (throwable: SQLException) {
                if (remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordLocationDeleteFailure) {
                    analyticsManager.recordLocationDeleteFailed(
                        throwable.message,
                        throwable.toString()
                    )
                }
                logger.error(throwable = throwable, message = {
                    failedDeleteMessage(driverLocations, startedAt)
                }, tag = TAG)
            }
        }

    /**
     * The protobuf list is serialized to bytes and Base64-encoded with NO_WRAP, so the payload
     * string has no line breaks. Token and msisdn come from the appState parameter, which is the
     * field itself at the only call.
     */
    private suspend fun getDriverLocationUploadRequest(
        appState: AppState,
        arrayData: DriverLocationDataList,
    ): DriverLocationUploadRequest =
        DriverLocationUploadRequest(
            authToken = appState.getAuthToken(),
            msisdn = appState.getMsisdn(),
            data = Base64.encodeToString(
                arrayData.toByteArray(),
                Base64.NO_WRAP
            )
        )

    /**
     * Always returns false, so the catch branch in uploadActual reports the attempt as failed.
     */
    private fun handleUploadFailure(throwable: Throwable, startedAt: Long): Boolean {
        logger.error(throwable = throwable, message = { uploadFailedMessage(startedAt) }, tag = TAG)
        ErrorReporter.onError(throwable)
        if (remoteConfigRepo.remoteConfig.locationConfig.shouldRecordLocationUploadFailures) {
            analyticsManager.recordLocationUploadResult(false, Optional.empty(), Optional.of(throwable))
        }
        return false
    }

    private fun uploadFailedMessage(startedAt: Long) = "Tracking Service upload failed,startedAt: $startedAt"

    /**
     * Runs only after pushAuthenticated returned. It returns true even when deletion hit an
     * SQLException, because deleteLocations swallows that error, and the same rows may then be
     * picked up again on the next run.
     */
    private suspend fun handleUploadResponse(
        driverLocations: List<DriverLocation>,
        startedAt: Long,
    ): Boolean {
        appState.setTsUploadTimestamp(DateTime.now())
        deleteLocations(driverLocations = driverLocations, startedAt = startedAt)
        maybeUpdateLastGPSTime(driverLocations = driverLocations)
        if (remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordLocationUploadEvents) {
            analyticsManager.recordLocationUploadResult(
                success = true,
                locations = Optional.of(
                    driverLocations.joinToString(separator = " | ") {
                        "${it.latitude},${it.longitude}"
                    }
                ),
                error = Optional.empty()
            )
        }
        return true
    }

    private suspend fun maybeUpdateLastGPSTime(driverLocations: List<DriverLocation>) {
        // maxOrNull gives null for an empty list, and the elvis returns early. For timestamps
        // 1000, 3000 and 2000 the max is 3000.
        val maxDriverTimestamp = driverLocations.map { it.driverTimestamp }.maxOrNull() ?: return
        val maxTimestampAsDate = maxDriverTimestamp.let(::DateTime)
        // The GPS time only moves forward. An equal or earlier batch maximum leaves it unchanged.
        if (!maxTimestampAsDate.isAfter(appState.getLastGPSTime())) return
        appState.setLastGPSTime(maxTimestampAsDate)
    }

    /**
     * Launched on its own coroutine from uploadActual, so this logging never delays the upload. It
     * runs on Dispatchers.Default and only logs and records analytics.
     */
    private suspend fun maybeUploadDuplicateLocationData(
        lastAttemptedLocationTimeStamps: Set<Long>,
        driverLocations: List<DriverLocation>,
        lastUploadResult: String?,
        lastUploadTimeStamp: Long,
        singleListHasDuplicates: Boolean,
        startedAt: Long,
    ) {
        withContext(Dispatchers.Default) {
            // This counts the current locations whose locationTimestamp was in the previous batch.
            // For a previous batch of 10, 20 and 30 and a current batch of 20, 30 and 40, the
            // count is 2.
            val countOfDuplicates =
                driverLocations.count {
                    lastAttemptedLocationTimeStamps.contains(
                        it.locationTimestamp
                    )
                }
            val hasDuplicates = countOfDuplicates > 0
            if (hasDuplicates || singleListHasDuplicates) {
                logger.debug(message = {
                    "Duplicate Location Log," +
                            "hasDuplicate: $hasDuplicates," +
                            "singleListHasDuplicates: $singleListHasDuplicates " +
                            "lastUploadResult: $lastUploadResult " +
                            "startedAt: $startedAt " +
                            "countOfDuplicateLocations: $countOfDuplicates " +
                            "lastUploadTimeStamp: $lastUploadTimeStamp " +
                            ""
                }, tag = TAG)
                if (remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordDuplicateLocationUpload) {
                    analyticsManager.recordDuplicateLocationUploaded(
                        lastUploadResult = lastUploadResult,
                        lastUploadTimestamp = lastUploadTimeStamp,
                        singleListHasDuplicates = singleListHasDuplicates
                    )
                }
            }
        }
    }

    private suspend fun shouldUploadLocations() =
        getLocationMode().let { currentMode -> getLocationRequestConfig(currentMode).enabled }

    /**
     * Holds the locationTimestamp values of the last attempted batch. It is set before the network
     * call, so failed attempts count as well.
     */
    private var lastUploadedTimestamps = emptyList<Long>()

    /**
     * Wall-clock millis of the last attempt, 0 before any attempt.
     */
    private var lastUploadTime = 0L
    /**
     * Either a success note or the exception message from the last attempt; null before the first.
     */
    private var lastUploadResult: String? = null

    private suspend fun uploadActual(locationSource: LocationSource): Boolean =
        uploadMutex.withLock {
            val startedAt = System.currentTimeMillis()
            // Both flags must be true to skip the HTTP path. In that case false is returned
            // without touching the fields below.
            if (appConfigRepo.appConfig.shouldAllowLocationUploadViaMqtt && remoteConfigRepo
                .remoteConfig.locationConfig.mqttConfig.disableHttpLocationUploadForTestGroup
            ) {
                // this means it is being sent via mqtt, return
                logger.debug(message = { mqttEnabledMessage(startedAt) }, tag = TAG)
                return@withLock false
            } else if (!shouldUploadLocations()) {
                logger.debug(message = { notEnabledMessage(startedAt) }, tag = TAG)
                return@withLock false
            }
            val driverRoleResponse = getLoggedInDriverRole()
            // A failed role lookup ends the run before any locations are read.
            if (!driverRoleResponse.isSuccess()) {
                logger.error(message = { driverNotAvailableMessage(startedAt) }, tag = TAG)
                return@withLock false
            }
            locationTracker.checkModeUpdate()
            val driverLocations = getLocationsToUpload(locationSource)
            // An empty batch returns false and leaves lastUploadedTimestamps, lastUploadTime and
            // lastUploadResult from the prior run intact.
            if (driverLocations.isEmpty()) {
                return@withLock false
            }
            val lastAttemptedTS = lastUploadedTimestamps.toSet()
            // This is true when the previous batch repeated a timestamp. For [5, 5, 7] the set is
            // {5, 7} with size 2 against a list size of 3.
            val checkSetDuplicates = lastAttemptedTS.size != lastUploadedTimestamps.size
            // These are copied into locals before the launch because the fields are overwritten
            // further down in this call, possibly before the launched job reads them.
            val previousUploadResult = lastUploadResult
            val previousUploadTime = lastUploadTime
            coroutineScope.launch {
                maybeUploadDuplicateLocationData(
                    lastAttemptedLocationTimeStamps = lastAttemptedTS,
                    driverLocations = driverLocations,
                    lastUploadResult = previousUploadResult,
                    lastUploadTimeStamp = previousUploadTime,
                    singleListHasDuplicates = checkSetDuplicates,
                    startedAt = startedAt
                )
            }
            // onEach changes each location in place and returns the same list, so driverLocations
            // also carries the new uploadTs. All locations in one batch may get different now()
            // values.
            val driverLocationsWithTs = driverLocations.onEach { it.uploadTs = dateTimeUtility.now().unixMillisLong }
            val request = getDriverLocationUploadRequest(
                appState,
                DriverLocation.convert(driverLocationsWithTs)
            )
            // The three fields are written before the push, so a push that throws still records
            // this batch for the next duplicate check.
            return@withLock try {
                lastUploadedTimestamps = driverLocationsWithTs.map { it.locationTimestamp }
                lastUploadTime = Date().time
                recordApiCalledWithoutTokenOrMsisdn("push_authenticated", appState.getMsisdn(), appState.getAuthToken())
                trackingApiService.pushAuthenticated(request)
                // This is reached only if pushAuthenticated returned without throwing. Any
                // throwable, including one from handleUploadResponse, goes to the catch.
                lastUploadResult = "Upload Success, startedAt: $startedAt"
                handleUploadResponse(
                    driverLocations = driverLocations,
                    startedAt = startedAt
                )
            } catch (throwable: Throwable) {
                // This note is fed to the next run's duplicate log as previousUploadResult.
                lastUploadResult = "${throwable.message} ErrorStartedAt: $startedAt"
                handleUploadFailure(
                    throwable = throwable,
                    startedAt = startedAt
                )
            }
        }

    /**
     * The Boolean result is discarded here. Callers that need it use upload.
     */
    override suspend fun invoke() {
        uploadActual(LocationSource.DbLocation)
    }

    /**
     * rxSingle is cold, so each subscription runs a separate upload attempt, and attempts queue on
     * the shared mutex.
     */
    fun upload(): Single<Boolean> =
        rxSingle {
            uploadActual(LocationSource.DbLocation)
        }

    private fun mqttEnabledMessage(startedAt: Long) = "Not uploading since mqtt is enabled for this mode" +
            ",startedAt: $startedAt"

    /**
     * Same flow as upload, but the batch is fetched with LocationSource.CurrentLocation. The
     * success path still deletes those entities through deleteLocations.
     */
    fun uploadCurrentLocation(): Single<Boolean> =
        rxSingle {
            uploadActual(LocationSource.CurrentLocation)
        }
}
