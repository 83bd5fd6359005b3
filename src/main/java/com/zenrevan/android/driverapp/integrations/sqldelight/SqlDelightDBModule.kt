/*
 * Builds the SQLDelight Db for Dagger from an Android SQLite driver and the column adapters for
 * the TorbeTorVersion, TrainingProgressTracker and VideoTrainingContent tables. None of these
 * providers is scoped, so Dagger calls the method again for each injection.
 */
package com.zenrevan.android.driverapp.integrations.sqldelight

import android.content.Context
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dagger.Module
import dagger.Provides
import database.Db
import training.TorbeTorVersion
import training.TrainingProgressTracker
import training.VideoTrainingContent

@Module
internal class SqlDelightDBModule {
    @Provides
    fun database(
        sqlDriver: SqlDriver,
        torbeTorVersionAdapter: TorbeTorVersion.Adapter,
        videoTrainingContentAdapter: VideoTrainingContent.Adapter,
        trainingProgressTrackerAdapter: TrainingProgressTracker.Adapter
    ): Db =
        Db(
            sqlDriver,
            torbeTorVersionAdapter,
            trainingProgressTrackerAdapter,
            videoTrainingContentAdapter
        )

    /**
     * Unlocked video ids go through the comma-joined list adapter, and the quariTra column goes
     * through LocaleAdapter.
     */
    @Provides
    fun torbeTorVersionAdapter(): TorbeTorVersion.Adapter =
        TorbeTorVersion.Adapter(
            unlockedVideoIdsAdapter = ListStringAdapter(),
            quariTraAdapter = LocaleAdapter()
        )

    /**
     * EnumColumnAdapter stores constant names, so renaming an enum constant makes existing rows
     * unreadable.
     */
    @Provides
    fun trainingProgressTrackerAdapter(): TrainingProgressTracker.Adapter =
        TrainingProgressTracker.Adapter(
            trainingProgressStateAdapter = EnumColumnAdapter()
        )

    @Provides
    fun videoTrainingContentAdapter(): VideoTrainingContent.Adapter =
        VideoTrainingContent.Adapter(videoContentTypeAdapter = EnumColumnAdapter())

    /**
     * The database file with this name is created from Db.Schema when it is first opened.
     */
    @Provides
    fun sqlDriver(
        context: Context
    ): SqlDriver =
        AndroidSqliteDriver(
            schema = Db.Schema,
            context = context,
            name = "DriverAppSQLDelightDB"
        )
}
