/*
 * Creates an Android SQLite driver for a fixed database file using AppDatabase.Schema; each call
 * returns a new driver on that same file.
 */
package database

import android.content.Context
import app.db.locations.AppDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class DatabaseDriverFactory(
    private val context: Context,
) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(
            schema = AppDatabase.Schema,
            context = context,
            name = "AcmeDatabase.db"
        )
    }
}
