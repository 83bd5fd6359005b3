/*
 * Declares accessors that take no arguments, each returning one collaborator that ribs pull from a
 * dependency graph. RibDependency extends it, so any implementation of RibDependency must supply
 * all of these as well. The interface has no state and no default bodies, so the implementing
 * class decides whether an accessor returns a shared instance or a new one. Several names don't
 * match their return types; rely on the types.
 */
package com.zenrevan.android.driverapp.ribs.base

import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics5.AnalyticsTracker
import analytics5.ResourceProvider
import analytics7.EventRecorder2
import app.abtest.ABTestManager
import app.attribution2.CanLogAttributionEvents
import app.di2.LocationTracker
import app.di5.VideoDownloaderHolder
import app.driver.tracker.StateTracker
import app.lifecycle4.AppEventReader
import app.location7.LocationRepo
import app.language.LanguageRepository
import app.model.s3.DocumentRepository
import app.network.logging.ApiLogger
import app.owner.OwnerRepository
import app.apprunning.TokenUpdater
import app.factories.ResponsibleRinger
import app.data.UtmParamsStore
import app.permission3.UserResultTracker
import app.prefs4.AppState
import app.products.DefaultProductsLoader
import app.provider.StateProvider
import app.session2.ChatInfoReader
import app.session2.ChatInfoRepo
import app.shared.model.CustomerCareListener
import app.suspension.SuspensionNotificationRepo
import app.suspension.SuspensionRepository
import app.tripdetails.VelvaRexImpressionsRepo
import app.training3.TrainingRepository
import app.training6.IsTorbeTorConsumed
import app.training6.TrainingStatusStore
import app.wallet.notification.WalletNotificationRepository
import app.webview3.KmpWebViewConfigurationProvider
import localization2.HasStringProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import chat.screen.QuariTraRepository
import chat.sendbird.SendbirdSdkInitializer
import content.file.TrainingContentRepository
import flashinfo.FlashValuesStore
import inbox.ContentRepository
import notification.SendbirdNotificationHandler
import notification.SendbirdNotificationSource
import orderflow.CartReader
import orderflow.data.DestinationDetailsRepository
import orders.notification.OrderNotificationSource
import partner.map.PartnerMapDataStore
import role.RolesRepository
import storage.files.FileOperations
import training.data.TorbeTorSyncer
import tracking.OrderEventLogger
import nudge3.PlatformNudgeManager
import locationupload.ResolveAndUploadLocations
import location.provider.GpsEnabler
import root.config.FeatureFlags2
import android.content.SharedPreferences
import java.io.File
import crashlytics.Crashlytics

interface RibDependencies2 {
  fun locationTracker(): LocationTracker
  /**
   * An analytics5 tracker, a different type from firebaseAnalyticsManager's analytics10 tracker
   * and from RibDependency.analytics, whose analytics14 type BaseInteractor uses.
   */
  fun analyticsManager(): AnalyticsTracker
  fun porterCrashlytics(): Crashlytics
  /**
   * Being a CoroutineContext element, it can be added with + to a scope's context.
   */
  fun coroutineExceptionHandler(): CoroutineExceptionHandler
  fun storageHelper(): FileOperations<File>
  fun porterLocationRepo(): LocationRepo
  fun sharedPreference(): SharedPreferences
  /**
   * Returns a GpsEnabler object rather than a result.
   */
  fun enableGPS(): GpsEnabler
  fun rolesRepo(): RolesRepository
  fun trainingRepository(): TrainingRepository
  fun trainingDownloadRepo(): TrainingContentRepository
  fun languageRepository(): LanguageRepository
  fun sendbirdSDKInitializer(): SendbirdSdkInitializer
  /**
   * Returns ChatInfoReader; mutableChatInfoRepo returns the separate ChatInfoRepo type.
   */
  fun chatInfoRepo(): ChatInfoReader
  fun mutableChatInfoRepo(): ChatInfoRepo
  fun getTrainingPrefStore(): TrainingStatusStore
  fun porterAlvotiaEventManager(): OrderEventLogger
  /**
   * Returns SendbirdNotificationSource; the mutable accessor below returns
   * SendbirdNotificationHandler instead.
   */
  fun sendbirdNotificationRepo(): SendbirdNotificationSource
  fun mutableSendbirdNotificationRepo(): SendbirdNotificationHandler
  fun syncTorbeTorProgressTrackers(): TorbeTorSyncer
  fun trackedTorbeTorRepo(): ContentRepository
  fun eventRecorder(): EventRecorder2
  fun isTorbeTorConsumed(): IsTorbeTorConsumed
  fun stagingFlashIdRepo(): FlashValuesStore
  fun resourceProvider(): ResourceProvider
  fun responsibleRinger(): ResponsibleRinger
  fun fetchVideoDownloader(): VideoDownloaderHolder
  fun marketingRepositoryMP(): UtmParamsStore
  fun apiLogger(): ApiLogger
  /**
   * Returns a HasStringProvider, and sendbirdStringsProvider below returns a StateProvider,
   * despite their names.
   */
  fun stringMapper(): HasStringProvider
  fun sendbirdStringsProvider(): StateProvider
  fun quariTraRepository(): QuariTraRepository
  fun userResultTracker(): UserResultTracker
  fun abTestManager(): ABTestManager
  fun canLogAttributionEvents(): CanLogAttributionEvents
  fun stateTracker(): StateTracker
  /**
   * Returns a ResolveAndUploadLocations object, not a result.
   */
  fun forceCaptureAndUploadToTrackingService(): ResolveAndUploadLocations
  fun suspensionRepository(): SuspensionRepository
  fun suspensionNotificationRepository(): SuspensionNotificationRepo
  fun walletNotificationRepository(): WalletNotificationRepository
  fun appState(): AppState
  /**
   * Returns a DefaultProductsLoader, not the products.
   */
  fun getDefaultProducts(): DefaultProductsLoader
  fun partnerMapDataRepo(): PartnerMapDataStore
  fun cartReader(): CartReader
  /**
   * Returns a CustomerCareListener, the interface RibComponent implements by dialing the given
   * number or a fallback.
   */
  fun makeCCPhoneCall(): CustomerCareListener
  fun kmpWebViewConfigurationProvider(): KmpWebViewConfigurationProvider
  fun appLifeCycleEventStream(): AppEventReader
  fun featureFlagManager(): FeatureFlags2
  fun evbeNiaRepo(): DestinationDetailsRepository
  fun orderNotificationsRepo(): OrderNotificationSource
  /**
   * Typed as OwnerRepository despite the name.
   */
  fun leadsRepository(): OwnerRepository
  fun documentRepository(): DocumentRepository
  fun velvaRexImpressionsRepo(): VelvaRexImpressionsRepo
  /**
   * The aliased import keeps this analytics10 tracker apart from the analytics5 one above.
   */
  fun firebaseAnalyticsManager(): FirebaseAnalyticsTracker
  fun platformNudgeManager(): PlatformNudgeManager
  /**
   * Returns a TokenUpdater.
   */
  fun fcmTokenRepository(): TokenUpdater
}
