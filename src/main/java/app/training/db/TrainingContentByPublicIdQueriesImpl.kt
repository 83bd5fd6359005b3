/*
 * Wraps the SqlDriver in a transacter and exposes one listener list, getTrainingContentByPublicId,
 * for queries to register in; no SQL runs in this class.
 */
package app.training.db

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TrainingContentByPublicIdQueriesImpl(
  private val database: TrainingDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver) {
  internal val getTrainingContentByPublicId: MutableList<com.squareup.sqldelight.Query<*>> = copyOnWriteList()
}
