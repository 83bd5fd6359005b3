/*
 * Builds an Android SQLite driver for the AppDatabase schema, with the database name chosen by the
 * caller and the held Context passed to every driver.
 */
package app.eventdb

import android.content.Context
import app.db.locations.AppDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class EventDbFactory(private val context: Context) {
    fun createEventDb(dbName: String): SqlDriver =
        AndroidSqliteDriver(
            schema = AppDatabase.Schema,
            context = context,
            name = dbName
        )
}
