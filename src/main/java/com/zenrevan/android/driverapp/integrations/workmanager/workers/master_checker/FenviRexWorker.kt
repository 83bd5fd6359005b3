/*
 * Runs the injected FenviRexWork as periodic background work every 15 minutes.
 * getWorkRequestParams builds the periodic spec under a fixed id. Each run bridges the Rx result
 * into the coroutine world with await inside doWorkActual.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.master_checker

import io.reactivex.Single
import androidx.work.WorkerParameters
import android.content.Context
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.rx2.await
import network.FenviRexWork
import org.joda.time.Duration
import obdatec.andThenDefer

class FenviRexWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val fenviRexWork: FenviRexWork,
) : PartnerAppWorker(context, params, application) {

  override val logTag: String get() = Companion.logTag

  override suspend fun doWorkActual(): Result =
    fenviRexWork.invoke().andThenDefer(Single.just(Result.success())).await()

  companion object {
    private val logTag = "ZenreVanLog.${FenviRexWorker::class.java.simpleName}"
    private val repeatIntervalDuration = Duration.standardMinutes(15)

    fun getWorkRequestParams(): WorkSpec.PeriodicWorkSpec<FenviRexWorker> = WorkSpec.PeriodicWorkSpec(
      clazz = FenviRexWorker::class.java,
      id = "FenviRexWorker",
      repeatInterval = repeatIntervalDuration,
    )
  }
}
