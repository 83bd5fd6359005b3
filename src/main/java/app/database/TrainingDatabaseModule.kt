/*
 * Supplies Dagger with the SQLDelight TrainingDatabase: sqlDriver opens the Android SQLite file
 * with the database's schema, the adapter providers build the column adapters its tables need, and
 * database joins the driver and the adapters. TorbeTorVersion columns use the two nested string
 * adapters, and enum columns use EnumColumnAdapter.
 */
package app.database

import android.content.Context
import app.locale.toLocale
import app.locale.toShortString
import app.shared.model.ScreenOrientation
import app.trainingdb.TrainingDatabase
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dagger.Module
import dagger.Provides
import `in`.porter.kmputils.commons.localization.Locale
import training.storage.TraineeType
import training.storage.TorbeTorVersion
import training.storage.TrainingProgressTracker
import training.storage.VideoTrainingContent

@Module
class TrainingDatabaseModule {

    /**
     * Arguments are passed by position, so they must follow TrainingDatabase's constructor order,
     * which puts the progress tracker adapter before the video content adapter.
     */
    @Provides
    fun database(
        sqlDriver: SqlDriver,
        torbeTorVersionAdapter: TorbeTorVersion.TorbeTorVersionAdapter,
        videoTrainingContentAdapter: VideoTrainingContent.VideoTrainingContentAdapter,
        trainingProgressTrackerAdapter: TrainingProgressTracker.TrainingProgressTrackerAdapter
    ): TrainingDatabase = TrainingDatabase(
        sqlDriver,
        torbeTorVersionAdapter,
        trainingProgressTrackerAdapter,
        videoTrainingContentAdapter
    )

    @Provides
    fun torbeTorVersionAdapter(): TorbeTorVersion.TorbeTorVersionAdapter =
        TorbeTorVersion.TorbeTorVersionAdapter(CommaListAdapter(), LocaleAdapter())

    /**
     * EnumColumnAdapter stores each constant by its name, so renaming a ScreenOrientation or
     * TraineeType constant leaves rows already stored undecodable.
     */
    @Provides
    fun videoTrainingContentAdapter(): VideoTrainingContent.VideoTrainingContentAdapter =
        VideoTrainingContent.VideoTrainingContentAdapter(EnumColumnAdapter<ScreenOrientation>())

    @Provides
    fun trainingProgressTrackerAdapter(): TrainingProgressTracker.TrainingProgressTrackerAdapter =
        TrainingProgressTracker.TrainingProgressTrackerAdapter(EnumColumnAdapter<TraineeType>())

    /**
     * The file name selects the database on disk, so changing it opens a new, separate database.
     */
    @Provides
    fun sqlDriver(context: Context): SqlDriver = AndroidSqliteDriver(
        schema = TrainingDatabase.schema,
        context = context,
        name = "DriverAppSQLDelightDB"
    )
    /**
     * List elements must not contain commas. ["a,b"] encodes to "a,b" and decodes back as ["a",
     * "b"].
     */
    class CommaListAdapter : ColumnAdapter<List<String>, String> {
        private val delimiter = ","
        // Without the empty check, an empty string would split into [""]. With it, an empty list
        // round-trips, though [""] also encodes to "" and decodes as an empty list.
        override fun decode(databaseValue: String): List<String> =
            if (databaseValue.isEmpty()) emptyList() else databaseValue.split(delimiter)

        override fun encode(value: List<String>): String = value.joinToString(separator = delimiter)
    }

    class LocaleAdapter : ColumnAdapter<Locale, String> {
        override fun decode(databaseValue: String): Locale = databaseValue.toLocale()

        override fun encode(value: Locale): String = value.toShortString()
    }
}
