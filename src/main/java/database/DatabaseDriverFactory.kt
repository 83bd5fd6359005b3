package database

import android.content.Context
import app.db.locations.AppDatabase
import xh.d_2
import com.squareup.sqldelight.db.SqlDriver

/**
 * Each call to createDriver builds a new instance; nothing is cached here.
 */
class DatabaseDriverFactory(
    private val context: Context,
) {
    fun createDriver(): SqlDriver {
        return d_2(
            schema = AppDatabase.Schema,
            context = context,
            name = "AcmeDatabase.db"
        )
    }
}
