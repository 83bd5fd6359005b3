/*
 * Factory methods that wire the app's storage. A context yields a DatabaseDriverFactory, and its
 * driver backs AppDatabase. AppDatabase in turn backs the event data source, the event metadata
 * store and the location store chain.
 */
package app.storage.di

import android.app.Application
import android.content.Context
import app.db.locations.AppDatabase
import app.eventdb.EventDbFactory
import app.eventmetadata.EventMetadataStore
import app.eventmetadata.EventMetadataStoreImpl
import app.events.data.EventDataSource
import app.events.data.EventDataSourceFactory
import app.location3.LocationDataSource
import app.location3.LocationDataSourceImpl
import database.DatabaseDriverFactory
import javax.inject.Provider
import tracing.location.store.LocationStore

class StorageModule {

    fun porterDatabase(dbFactory: DatabaseDriverFactory): AppDatabase {
        // Each call opens a new driver and a new database, so sharing one instance depends on how
        // callers scope this method.
        return AppDatabase(dbFactory.createDriver())
    }

    fun porterDbFactory(context: Context): DatabaseDriverFactory {
        return DatabaseDriverFactory(context)
    }

    fun provideEventDbFactory(application: Application): EventDbFactory {
        // Hands over the applicationContext rather than the Application object itself.
        return EventDbFactory(application.applicationContext)
    }

    /**
     * Receives a Provider instead of the database, so the data source decides when to call get.
     */
    fun eventsDataSource(database: Provider<AppDatabase>): EventDataSource {
        return EventDataSourceFactory.create(database)
    }

    fun providesEventMetaDataStore(
        database: Provider<AppDatabase>
    ): EventMetadataStore {
        return EventMetadataStoreImpl(database)
    }

    // Location related
    fun locationsRepo(sqlDelightLocationRepo: LocationDataSourceImpl): LocationDataSource {
        // Returns the same LocationDataSourceImpl instance, exposed only through the
        // LocationDataSource interface.
        return sqlDelightLocationRepo
    }

    fun sqlDelightLocationsRepo(locationDbQueries: LocationStore): LocationDataSourceImpl {
        return LocationDataSourceImpl(locationDbQueries)
    }

    fun locationDbQueries(db: AppDatabase): LocationStore {
        return LocationStore(db)
    }
}
