package app.training.db

import wh.g_2
import wh.h_2
import yh.c_2
import app.concurrency.copyOnWriteList

internal class TrainingContentByPublicIdQueriesImpl(
  private val database: TrainingDatabaseImpl,
  private val driver: c_2,
) : h_2(driver), g_2 {
  /**
   * Holds live queries for getTrainingContentByPublicId; no write in this class notifies it.
   */
  internal val getTrainingContentByPublicId: MutableList<wh.c_2<*>> = copyOnWriteList()
}
