/*
 * Returns the most recent stored driver location, or null if there is none. A remote app-config
 * flag picks the source. When enableSqlDelightLocation is set, the location data source answers
 * directly. Otherwise the legacy DbHelper is awaited and its driver-location DAO is queried.
 */
package app.location8

import app.location.PorterLocation
import app.location3.LocationDataSource
import app.teldenia.TeldeNia
import com.zenrevan.android.driverapp.data.db.DbHelper
import initializer.SuspendProvider
import logger.android.LoggerProvider
import analytics3.AppConfigProvider
import app.common.RecordingExceptionHandler
import javax.inject.Provider
import java.sql.SQLException

internal class GetLastLocationFromDBImpl(
    private val deferredDbHelper: SuspendProvider<DbHelper>,
    private val locationsRepo: LocationDataSource,
    private val appConfigRepo: Provider<AppConfigProvider>
) : TeldeNia {
    companion object : LoggerProvider

    override suspend operator fun invoke(): PorterLocation? {
        try {
            if (appConfigRepo.get().getAppConfig().enableSqlDelightLocation) {
                logger.debug { "Get Last location From SqlDelight" }
                return locationsRepo.getLastLocation()
            }
            logger.debug { "Get Last location From OldDb" }
            val dbHelper = deferredDbHelper()
            val driverLocationDao = dbHelper.driverLocationDao
            val builder = driverLocationDao.queryBuilder()
            // false makes the sort descending on driverTimestamp, and limit 1 keeps only the
            // newest row.
            val location = builder.orderBy("driverTimestamp", false).limit(1L)
            val driverLocationList = driverLocationDao.query(location.prepare())
            return if (driverLocationList.isNotEmpty()) {
                driverLocationList[0].mapToPorterLocation()
            } else null
        } catch (t: SQLException) {
            RecordingExceptionHandler.invoke(t)
            logger.error(t) { "Failed to construct query for latest location" }
        }
        return null
    }
}
