package app.training.di

import app.training.tracking2.LocalTorbeTorTrackingRepo
import app.training2.HttpTorbeTorTrackingRepo
import app.training6.IsTorbeTorConsumed
import flashinfo.FlashValuesStore
import inbox.ContentRepository
import training.data.TorbeTorSyncer

/**
 * Accessors for the training dependencies; syncing is exposed only as TorbeTorSyncer, so
 * callers never depend on the bound implementation.
 */
interface TrainingComponent {

  fun httpTorbeTorTrackingRepo(): HttpTorbeTorTrackingRepo

  fun trackedTorbeTorRepo(): ContentRepository

  fun localTorbeTorTrackingRepo(): LocalTorbeTorTrackingRepo

  fun isTorbeTorConsumed(): IsTorbeTorConsumed

  fun syncTorbeTorProgressTrackers(): TorbeTorSyncer

  fun stagingServerRepo(): FlashValuesStore
}
