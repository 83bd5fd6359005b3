/*
 * Moves driver locations from the old ORMLite database into LocationDataSource. invoke switches to
 * the IO dispatcher, and then invokeActual gets the DAO, reads every row, maps each row to a
 * PorterLocation and inserts the batch. Only after the insert succeeds does it launch a delete of
 * those same rows in the app-wide scope.
 */
package app.deeplinks

import android.database.SQLException
import reporting.ErrorReporter
import app.common.RecordingExceptionHandler
import app.di2.toLatLngStr
import app.dispatchers.DispatcherProvider
import app.location.PorterLocation
import app.location3.LocationDataSource
import com.j256.ormlite.dao.Dao
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.data.db.DriverLocation
import initializer.SuspendProvider
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class LocationDbMigration(
        private val deferredDbHelper: SuspendProvider<DbHelper>,
        private val appCoroutineScope: AppCoroutineScope,
        private val locationsRepo: LocationDataSource,
) {
    /**
     * Lets callers run the migration as migration(), with all of its work on DispatcherProvider's
     * IO dispatcher.
     */
    suspend operator fun invoke() = withContext(DispatcherProvider.ioDispatcher) { invokeActual() }


    suspend fun invokeActual() {
        // Step-1 : Fetch driverLocationDao from old DB; Give up if Fetch Fails
        val driverLocationDao = getDriverLocationDao() ?: return
        // Step-2 : Fetch locations from old DB; Nothing to do if no locations
        val driverLocations = getLocationsFromOldDb(driverLocationDao = driverLocationDao)
        // An empty list means either the table has no rows or the read failed with a SQL
        // exception, so in both cases nothing is written or deleted.
        if (driverLocations.isEmpty()){
            return
        }

        logger.debug { "SqlLite size: ${driverLocations.size} $" }

        // Step-3 : write to new db and delete from old db
        runCatching {
            // Step3.1 : Write to new db
            val porterLocations = driverLocations.map {
                it.mapToPorterLocation()
            }

            // The insert completes before this block returns, so its failures reach onFailure
            // and the old rows are only deleted after a successful write.
            withContext(Dispatchers.IO) {
                locationsRepo.insertLocations(porterLocations)
            }

        }.onSuccess {
            // Step 3.2 : delete from old db
            appCoroutineScope.launch {
                deleteLocationsFromOldDb(driverLocationDao, driverLocations)
            }
        }.onFailure { ex ->
            RecordingExceptionHandler(ex)
            logger.error(ex) { "SqlLite Save To SqlDelight DB failure" }
        }
    }

    /**
     * A null DAO makes invokeActual stop before it reads anything.
     */
    private suspend fun getDriverLocationDao() = deferredDbHelper.invoke().driverLocationDao

    private suspend fun getLocationsFromOldDb(
            driverLocationDao: Dao<DriverLocation, Int>
    ) = withContext(DispatcherProvider.ioDispatcher) {
        return@withContext kotlin.runCatching {
            logger.debug { "SqlLite Trying to get DB location" }
            // The builder has no conditions, so the prepared query selects every row in the table.
            val query = driverLocationDao.queryBuilder().prepare()
            driverLocationDao.query(query)
        }.getOrElse { ex ->
            when (ex) {
                is SQLException, is java.sql.SQLException -> {
                    logger.error(ex) { "SqlLite Unable to fetch Locations" }
                    RecordingExceptionHandler(ex)
                    listOf()
                }
                else -> throw ex
            }
        }
    }

    private suspend fun saveLocationToNewDb(
            portList: List<PorterLocation>
    ) = withContext(Dispatchers.IO) {
        try {
            locationsRepo.insertLocations(portList)
            logger.debug { "SqlLite Save Location to SqlDelightDb success : ${portList.size} }" }
        } catch (ex: SQLException) {
            ErrorReporter.onError(ex)
            logger.error(ex) { "SqlLite Save Location to SqlDelightDb failure" }
        }
    }

    private suspend fun deleteLocationsFromOldDb(
            driverLocationDao: Dao<DriverLocation, Int>,
            driverLocations: List<DriverLocation>
    ) = withContext(Dispatchers.IO) {
        try {
            // This deletes exactly the list that was read and inserted, so rows added after the
            // read stay in place.
            driverLocationDao.delete(driverLocations)
            logger.debug { "SqlLite Successfully deleted locations: ${driverLocations.map { it.toLatLngStr() }}" }
        } catch (ex: java.sql.SQLException) {
            logger.error(ex) { "SqlLiteFailed to delete driver locations: ${driverLocations.map { it.toLatLngStr() }}" }
        }
    }

    /**
     * The companion implements LoggerProvider, which supplies the logger used in this class.
     */
    companion object : LoggerProvider
}
