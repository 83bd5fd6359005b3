/*
 * Builds the event store over the database provider and hands it the shared IO dispatcher.
 */
package app.events.data

import app.db.locations.AppDatabase
import app.dispatchers.DispatcherProvider
import javax.inject.Provider

object EventDataSourceFactory {
    fun create(database: Provider<AppDatabase>): EventDataSource {
        return EventDataSourceImpl(database, DispatcherProvider.ioDispatcher)
    }
}
