/*
 * Passes only when both the automatic time and automatic time zone global settings read as 1. Each
 * setting is read through the application's content resolver, and the flow emits a single
 * CheckerResult that BaseChecker takes as its first value. With an empty permission list there is
 * nothing for the user to grant first.
 */
package com.zenrevan.android.driverapp.util.checkers

import android.provider.Settings
import checker.CheckerResult
import app.common.RecordingExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logger.android.Logger2
import logger.android.LoggerProvider

class AutoTimeChecker : BaseChecker("com.zenrevan.android.driverapp.timesettings_issue") {
  override val requestCode: Int
    get() = 0

  override val baseLogger: Logger2
    get() = logger

  override val checkResult: Flow<CheckerResult>
    get() = flow {
      val cResolver = mainApplication.contentResolver
      val result = try {
        val autoTimeGlobal = Settings.Global.getInt(
          cResolver,
          Settings.Global.AUTO_TIME
        )
        val autoTimeGlobalZone = Settings.Global.getInt(
          cResolver,
          Settings.Global.AUTO_TIME_ZONE
        )
        // Both settings must be 1: AUTO_TIME 1 with AUTO_TIME_ZONE 0 fails.
        CheckerResult(autoTimeGlobal == 1 && autoTimeGlobalZone == 1)
      } catch (e: Settings.SettingNotFoundException) {
        logger.error(e, "AutoTimeChecker") { "Could not check for auto time" }
        RecordingExceptionHandler(e)
        CheckerResult(false)
      }
      emit(result)
    }
  override val checkerType: String
    get() = "AutoTimeChecker"

  override val permissions: Array<String>
    get() = emptyArray()

  companion object : LoggerProvider
}
