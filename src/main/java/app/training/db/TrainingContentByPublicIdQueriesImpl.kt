package app.training.db

import wh.g_2
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import app.concurrency.copyOnWriteList

internal class TrainingContentByPublicIdQueriesImpl(
  private val database: TrainingDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), g_2 {
  /**
   * Holds live queries for getTrainingContentByPublicId; no write in this class notifies it.
   */
  internal val getTrainingContentByPublicId: MutableList<com.squareup.sqldelight.Query<*>> = copyOnWriteList()
}
