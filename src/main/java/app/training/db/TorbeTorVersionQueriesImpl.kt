/*
 * Reads and writes rows of the training_module_version table through a SQLDelight SqlDriver, and
 * refreshes live queries after each write. Each write runs its SQL, then calls notifyQueries with
 * the insertTorbeTorVersionQueries and getActiveTorbeTorVersions lists, so an observed
 * ActiveTorbeTorVersionsQuery re-runs. Reads build their IN list per execution and hand each
 * cursor row to mapTorbeTorVersionRow. The content id list and the locale are stored as text
 * through the adapters on database, so the encodes in the bindings and the decodes in row mapping
 * must stay paired.
 */
package app.training.db

import `in`.porter.kmputils.commons.localization.Locale
import training.storage.TorbeTorVersion
import training.storage.TorbeTorVersionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TorbeTorVersionQueriesImpl(
    private val database: TrainingDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), TorbeTorVersionQueries {
    /**
     * Holds the live Query objects for the active-versions read, since ActiveTorbeTorVersionsQuery
     * passes this list to Query. Copy-on-write lets notifications iterate the list while listeners
     * are added or removed.
     */
    internal val getActiveTorbeTorVersions:
            MutableList<Query<*>> = copyOnWriteList()

    internal val insertTorbeTorVersionQueries:
            MutableList<Query<*>> = copyOnWriteList()

    override fun deleteAll() {
        // Removes every row in the table. The fixed identifier lets the driver cache this
        // statement, and 0 means no parameters are bound.
        driver.execute(-1268887837, """DELETE FROM training_module_version""", 0)
        notifyQueries(-1268887837, { notifyActiveQueries(this) })
    }

    /**
     * The mapper receives the eight columns in table order, with the id list and locale already
     * decoded and active as a Boolean, so callers can build any result type.
     */
    public fun <T : Any> getActiveTorbeTorVersions(
        module_id: Collection<String>,
        training_locale: Locale,
        mapper: (
            String,
            String,
            String,
            String,
            String,
            List<String>,
            Locale,
            Boolean,
        ) -> T
    ): Query<T> = ActiveTorbeTorVersionsQuery(module_id, training_locale) {
        mapTorbeTorVersionRow(mapper, this, it)
    }

    override fun insertOrReplaceInto(
        module_version_id: String,
        module_id: String,
        title: String,
        description: String,
        iconUrl: String,
        training_content_id_sequence: List<String>,
        training_locale: Locale,
        active: Boolean
    ) {
        // INSERT OR REPLACE swaps out a row that hits a uniqueness conflict instead of failing, so
        // re-inserting a version overwrites it. The 8 matches the placeholder count.
        driver.execute(
            -1671248443,
            """INSERT OR REPLACE INTO training_module_version(module_version_id, module_id, title, description, iconUrl, training_content_id_sequence, training_locale, active) VALUES(?,?,?,?,?,?,?,?)""",
            8
        ) {
            bindInsertArguments(
                module_version_id,
                module_id,
                title,
                description,
                iconUrl,
                training_content_id_sequence,
                training_locale,
                active,
                this
            )
        }

        // Inside a transaction SQLDelight defers this notification until commit; otherwise
        // listeners are told at once.
        notifyQueries(-1671248443, { notifyInsertQueries(this) })
    }

    public override fun markTorbeTorVersionsAsInActive(module_version_id: Collection<String>) {
        // Turns the count into placeholders: 3 ids give (?,?,?), while 0 gives (), which matches
        // no rows.
        val module_version_idIndexes = createArguments(count = module_version_id.size)
        // The identifier is null because the SQL text changes with the id count, so no single
        // prepared statement can be cached.
        driver.execute(
            null,
            """UPDATE training_module_version SET active = 0 WHERE module_version_id IN $module_version_idIndexes""",
            module_version_id.size
        ) {
            bindModuleIds(module_version_id)
        }
        notifyQueries(408800830, { notifyInactiveQueries(this) })
    }

    override fun getActiveTorbeTorVersions(
        module_id: Collection<String>,
        training_locale: Locale
    ): Query<TorbeTorVersion> {
        return getActiveTorbeTorVersions(
            module_id,
            training_locale,
            ::createTorbeTorVersion
        )
    }

    private fun createTorbeTorVersion(
        id: String,
        moduleId: String,
        title: String,
        description: String,
        iconUrl: String,
        trainingContentIdSequence: List<String>,
        trainingLocale: Locale,
        active: Boolean
    ) = TorbeTorVersion(
        id,
        moduleId,
        title,
        description,
        iconUrl,
        trainingContentIdSequence,
        trainingLocale,
        active
    )

    /**
     * Columns are read by position from SELECT *, so indexes 0 to 7 depend on the table's column
     * order. A null column fails its !! check. Active is true only for a stored 1.
     */
    private fun <T> mapTorbeTorVersionRow(
        mapper: (
            String,
            String,
            String,
            String,
            String,
            List<String>,
            Locale,
            Boolean,
        ) -> T,
        queries: TorbeTorVersionQueriesImpl,
        cursor: SqlCursor
    ): T = mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        queries.database.training_module_versionAdapter.training_content_id_sequenceAdapter.decode(cursor.getString(5)!!),
        queries.database.training_module_versionAdapter.training_localeAdapter.decode(cursor.getString(6)!!),
        cursor.getLong(7)!! == 1L
    )

    /**
     * Built on the getActiveTorbeTorVersions list, so it re-runs whenever a write notifies
     * that list.
     */
    private inner class ActiveTorbeTorVersionsQuery<out T : Any>(
        private val moduleIds: Collection<String>,
        private val trainingLocale: Locale,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(getActiveTorbeTorVersions, mapper) {
        override fun execute(): SqlCursor {
            val module_idIndexes = createArguments(count = moduleIds.size)
            // With 2 module ids the SQL ends IN (?,?) AND active = 1 AND training_locale = ?, so 3
            // parameters are declared.
            return driver.executeQuery(
                null,
                """SELECT * FROM training_module_version WHERE module_id IN $module_idIndexes AND active = 1 AND training_locale = ?""",
                moduleIds.size + 1
            ) {
                bindActiveQueryArguments()
            }
        }

        private fun SqlPreparedStatement.bindActiveQueryArguments() {
            // Binding indexes are 1-based: ids take 1..n and the locale takes n+1, for example
            // position 3 when there are two ids.
            moduleIds.forEachIndexed { index, string -> bindString(index + 1, string) }
            bindString(
                moduleIds.size + 1,
                database.training_module_versionAdapter.training_localeAdapter.encode(trainingLocale)
            )
        }

        override fun toString(): String = "TorbeTorVersion.sq:getActiveTorbeTorVersions"
    }

    private fun bindInsertArguments(
        module_version_id: String,
        module_id: String,
        title: String,
        description: String,
        iconUrl: String,
        trainingContentIdSequence: List<String>,
        trainingLocale: Locale,
        active: Boolean,
        statement: SqlPreparedStatement
    ) {
        statement.bindString(1, module_version_id)
        statement.bindString(2, module_id)
        statement.bindString(3, title)
        statement.bindString(4, description)
        statement.bindString(5, iconUrl)
        // The id list is stored as one text column and decoded back at index 5 when read.
        statement.bindString(
            6,
            database.training_module_versionAdapter.training_content_id_sequenceAdapter.encode(
                trainingContentIdSequence
            )
        )
        statement.bindString(
            7,
            database.training_module_versionAdapter.training_localeAdapter.encode(trainingLocale)
        )
        // Stored as 1 or 0, so the active = 1 filter and the == 1L read both treat true as 1.
        statement.bindLong(8, if (active) 1L else 0L)
    }

    /**
     * All three notify helpers return the same concatenation, so deletes, inserts and
     * deactivations refresh the same observers.
     */
    private fun notifyActiveQueries(queries: TorbeTorVersionQueriesImpl): List<Query<*>> =
        (queries.database.torbeTorVersionQueries.insertTorbeTorVersionQueries +
                queries.database.torbeTorVersionQueries.getActiveTorbeTorVersions)

    private fun notifyInsertQueries(queries: TorbeTorVersionQueriesImpl): List<Query<*>> =
        (queries.database.torbeTorVersionQueries.insertTorbeTorVersionQueries +
                queries.database.torbeTorVersionQueries.getActiveTorbeTorVersions)

    private fun notifyInactiveQueries(queries: TorbeTorVersionQueriesImpl): List<Query<*>> =
        (queries.database.torbeTorVersionQueries.insertTorbeTorVersionQueries +
                queries.database.torbeTorVersionQueries.getActiveTorbeTorVersions)

    private fun SqlPreparedStatement.bindModuleIds(moduleVersionId: Collection<String>) {
        moduleVersionId.forEachIndexed { index, string ->
            bindString(index + 1, string)
        }
    }
}
