/*
 * Reports whether airplane mode is off by reading the global AIRPLANE_MODE_ON setting through the
 * application's content resolver and emitting a single CheckerResult. BaseChecker takes that first
 * value after its permission step. With an empty permission list there is nothing for the user to
 * grant first.
 */
package com.zenrevan.android.driverapp.util.checkers

import android.provider.Settings
import checker.CheckerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logger.android.Logger2
import logger.android.LoggerProvider

class AirplaneChecker : BaseChecker("com.zenrevan.android.driverapp.airplane_issue") {
  override val requestCode: Int
    get() = 0

  override val baseLogger: Logger2
    get() = logger

  override val checkResult: Flow<CheckerResult>
    get() = flow {
      val cResolver = mainApplication.contentResolver
      val result = try {
        val airplaneMode = Settings.Global.getInt(
          cResolver,
          Settings.Global.AIRPLANE_MODE_ON
        )
        // The setting is 1 while airplane mode is on, so 1 fails the check and any other value,
        // such as 0, passes it.
        CheckerResult(airplaneMode != 1)
      } catch (e: Settings.SettingNotFoundException) {
        logger.error(e, "AirplaneChecker") { "Could not check for airplane mode" }
        CheckerResult(false)
      }
      emit(result)
    }

  override val checkerType: String
    get() = "AirplaneChecker"
  override val permissions: Array<String>
    get() = emptyArray()

  companion object : LoggerProvider
}
