/*
 * Builds WorkManager workers for the app by matching the requested worker class name and handing
 * each worker the dependencies it delegates to. AppWorkerFactory is a DelegatingWorkerFactory
 * whose init block registers one AppWorkerCreator and forwards its constructor arguments to it, so
 * worker creation reaches AppWorkerCreator.createWorker. That method compares the name against
 * each known worker class and resolves the needed dagger Lazy values with get(). It then builds
 * the worker directly, builds it through a private create helper, or hands the three event-sync
 * names to an EventWorkerFactory. Any unmatched name yields null, leaving creation to the rest of
 * the delegating chain and WorkManager's default.
 */
package app.workmanager

import dagger.Lazy
import analytics7.EventRecorder2
import app.location6.GoogleApiMaintenance
import app.logupload.UploadLogFileWork
import app.network.driver.FailedRequestApi
import app.order.OrderNotificationAnalytics
import app.prefs4.AppState
import app.sms3.SmsSetupAction
import app.sync2.EventWorkerFactory
import audit3.AuditUploadWorkerFeature
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zenrevan.android.driverapp.http.GetBaseRequestParams
import com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler.TwoWAuditSubmitWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler.TwoWAuditUploadWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.events_uploader.EventsUploaderWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline.ForceGoOfflineWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWork
import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.locationUpload.LocationUploadWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.maintenance.MaintenanceWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.master_checker.FenviRexWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.notification_monitoring.NotificationMonitoringWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.record_app_event.RecordAppEventWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.sms_monitor.PerpetualSmsMonitorWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.DownloadAllTrainingDataWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.SyncTorbeTorProgressTrackersWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.SyncTrainingProgressTrackersWorker
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadCurrentLocationToTrackingService
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import driver.events.EventRecorder
import http.CallExecutor
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventMetaDataSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.TrashEventWorker
import `in`.porter.kmputils.commons.logger.worker.ContinuesUploadLogFileWorker
import `in`.porter.kmputils.commons.logger.worker.OnDemandUploadLogFileWorker
import injection.bindings.NotificationMonitoringWork
import javax.inject.Provider
import androidx.work.WorkManager
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import network.FenviRexWork
import training.data.DownloadAllTrainingDataWork
import training.data.SyncTrainingProgressTrackers
import training.data.TorbeTorSyncer
import renlatec.TwoWZalriRoApi

/**
 * [AppWorkerFactory] is the Worker factory used to create all the workers
 * which are scheduled through the *WorkManager* API.
 * eg: For DoSomethingWorker there would be
 *      -> DoSomethingWorker + DoSomethingWork
 *
 * Each Worker is provided with the implementation to which its
 * job is delegated.
 *
 * [FenviRexWorker] is the first worker class matched.
 * */
class AppWorkerFactory(
    application: MainApplication,
    appState: AppState,
    apiExecutor: CallExecutor,
    uploadLocationsToTrackingService: Lazy<UploadLocationsToTrackingService>,
    failedRequestApi: Lazy<FailedRequestApi>,
    workManager: Provider<WorkManager>,
    heartbeatWork: Lazy<HeartbeatWork>,
    maintenanceWork: Lazy<GoogleApiMaintenance>,
    fenviRexWork: Lazy<FenviRexWork>,
    notificationMonitoringWork: Lazy<NotificationMonitoringWork>,
    perpetualSmsMonitorWork: Lazy<SmsSetupAction>,
    recordAppEventApi: Lazy<EventRecorder>,
    getBaseRequestParams: Lazy<GetBaseRequestParams>,
    downloadAllTrainingDataWork: Lazy<DownloadAllTrainingDataWork>,
    syncTrainingProgressTrackers: Lazy<SyncTrainingProgressTrackers>,
    syncTorbeTorProgressTrackers: Lazy<TorbeTorSyncer>,
    twoWZalriRoRepo: Lazy<TwoWZalriRoApi>,
    uploadCurrentLocationToTrackingService: Lazy<UploadCurrentLocationToTrackingService>,
    orderNotificationAnalytics: Lazy<OrderNotificationAnalytics>,
    eventRecorder: Lazy<EventRecorder2>,
    uploadLogFileWork: Lazy<UploadLogFileWork>,
    eventWorkerFactory: Provider<EventWorkerFactory>
) : DelegatingWorkerFactory() {

    /**
     * Runs during construction, so the creator is registered before WorkManager asks for any
     * worker. DelegatingWorkerFactory asks its added factories in the order they were added and
     * uses the first non-null result.
     */
    init {
        // Arguments are passed by position and in a different order from this class's own
        // constructor, with application first and fenviRexWork second. When adding or reordering a
        // dependency, keep this list aligned with AppWorkerCreator's parameter list.
        addFactory(
            AppWorkerCreator(
                application,
                fenviRexWork,
                maintenanceWork,
                notificationMonitoringWork,
                uploadLocationsToTrackingService,
                uploadCurrentLocationToTrackingService,
                perpetualSmsMonitorWork,
                heartbeatWork,
                failedRequestApi,
                apiExecutor,
                eventWorkerFactory,
                appState,
                recordAppEventApi,
                getBaseRequestParams,
                downloadAllTrainingDataWork,
                syncTrainingProgressTrackers,
                syncTorbeTorProgressTrackers,
                twoWZalriRoRepo,
                eventRecorder,
                orderNotificationAnalytics,
                uploadLogFileWork
            )
        )
    }

    /**
     * Most dependencies are dagger Lazy values, so each one is built on its first get(), when the
     * first worker that needs it is created, and is then reused by later workers. apiExecutor and
     * appState arrive as ready instances. eventWorkerFactory is a Provider, whose get() may return
     * a new instance on each call, depending on how it is bound.
     */
    class AppWorkerCreator(
        private val application: MainApplication,
        private val fenviRexWork: Lazy<FenviRexWork>,
        private val maintenanceWork: Lazy<GoogleApiMaintenance>,
        private val notificationMonitoringWork: Lazy<NotificationMonitoringWork>,
        private val uploadLocationsToTrackingService: Lazy<UploadLocationsToTrackingService>,
        private val uploadCurrentLocationToTrackingService: Lazy<UploadCurrentLocationToTrackingService>,
        private val perpetualSmsMonitorWork: Lazy<SmsSetupAction>,
        private val heartbeatWork: Lazy<HeartbeatWork>,
        private val failedRequestApi: Lazy<FailedRequestApi>,
        private val apiExecutor: CallExecutor,
        private val eventWorkerFactory: Provider<EventWorkerFactory>,
        private val appState: AppState,
        private val recordAppEventApi: Lazy<EventRecorder>,
        private val getBaseRequestParams: Lazy<GetBaseRequestParams>,
        private val downloadAllTrainingDataWork: Lazy<DownloadAllTrainingDataWork>,
        private val syncTrainingProgressTrackers: Lazy<SyncTrainingProgressTrackers>,
        private val syncTorbeTorProgressTrackers: Lazy<TorbeTorSyncer>,
        private val twoWZalriRoRepo: Lazy<TwoWZalriRoApi>,
        private val eventRecorder: Lazy<EventRecorder2>,
        private val orderNotificationAnalytics: Lazy<OrderNotificationAnalytics>,
        private val uploadLogFileWork: Lazy<UploadLogFileWork>
    ) : WorkerFactory() {

        /**
         * Receives the fully qualified class name that the work request stored. Each branch
         * compares it with Class.getName(), so if a worker class is renamed or moved, the names
         * already stored for enqueued work stop matching and fall to the null branch. Branches are
         * checked top to bottom: TrashEventWorker is the last of twenty, so a request for it makes
         * twenty string comparisons before it matches.
         */
        override fun createWorker(context: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? {

            return if (workerClassName == FenviRexWorker::class.java.name) {
                // fenviRexWork.get() resolves the Lazy here, so the first FenviRexWorker creation
                // builds the FenviRexWork and later creations reuse that instance.
                FenviRexWorker(
                    context = context,
                    params = params,
                    application = application,
                    fenviRexWork = fenviRexWork.get()
                )
            } else if (workerClassName == EventsUploaderWorker::class.java.name) {
                // Receives only context, params and application, so building this worker resolves
                // no Lazy dependency.
                EventsUploaderWorker(
                    context = context,
                    params = params,
                    application = application
                )
            } else if (workerClassName == MaintenanceWorker::class.java.name) {
                // maintenanceWork is a GoogleApiMaintenance, resolved from its Lazy on the first
                // MaintenanceWorker creation.
                MaintenanceWorker(
                    context = context,
                    params = params,
                    application = application,
                    maintenanceWork = maintenanceWork.get()
                )
            } else if (workerClassName == NotificationMonitoringWorker::class.java.name) {
                // The Lazy is resolved here, so the NotificationMonitoringWork is not built until
                // a NotificationMonitoringWorker is first requested.
                NotificationMonitoringWorker(
                    context = context,
                    params = params,
                    application = application,
                    notificationMonitoringWork = notificationMonitoringWork.get()
                )
            } else if (workerClassName == LocationUploadWorker::class.java.name) {
                // Both tracking-service uploaders are resolved together, even if a run uses only
                // one. The analytics argument comes from the application's appComponent at
                // creation time, not from this creator's constructor.
                LocationUploadWorker(
                    context = context,
                    params = params,
                    application = application,
                    uploadLocationsToTrackingService = uploadLocationsToTrackingService.get(),
                    uploadCurrentLocationToTrackingService = uploadCurrentLocationToTrackingService.get(),
                    analytics = application.appComponent.getSharedAnalytics()
                )
            } else if (workerClassName == PerpetualSmsMonitorWorker::class.java.name) {
                // perpetualSmsMonitorWork holds a SmsSetupAction; the worker receives it under
                // that parameter name.
                PerpetualSmsMonitorWorker(
                    context = context,
                    params = params,
                    application = application,
                    perpetualSmsMonitorWork = perpetualSmsMonitorWork.get()
                )
            } else if (workerClassName == HeartbeatWorker::class.java.name) {
                // Each HeartbeatWorker gets the same HeartbeatWork instance, because every call
                // uses the one Lazy held in this creator.
                HeartbeatWorker(
                    context = context,
                    params = params,
                    application = application,
                    heartbeatWork = heartbeatWork.get()
                )
            } else if (workerClassName == FailedRequestRetryWorker::class.java.name) {
                // apiExecutor is passed as the factory received it, while failedRequestApi is
                // built only when the first retry worker is created.
                FailedRequestRetryWorker(
                    context = context,
                    params = params,
                    application = application,
                    failedRequestApi = failedRequestApi.get(),
                    apiExecutor = apiExecutor
                )
            } else if (workerClassName == RecordAppEventWorker::class.java.name) {
                // From here on, the in-process workers are built through private helpers, and each
                // helper resolves its Lazy dependencies only when it is called.
                createRecordAppEventWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == DownloadAllTrainingDataWorker::class.java.name) {
                createDownloadAllTrainingDataWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == SyncTrainingProgressTrackersWorker::class.java.name) {
                createSyncTrainingProgressTrackersWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == SyncTorbeTorProgressTrackersWorker::class.java.name) {
                createSyncTorbeTorProgressTrackersWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == TwoWAuditUploadWorker::class.java.name) {
                // The upload and submit branches both draw on twoWZalriRoRepo, so the two audit
                // workers share one TwoWZalriRoApi instance.
                createTwoWAuditUploadWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == TwoWAuditSubmitWorker::class.java.name) {
                createTwoWAuditSubmitWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == ForceGoOfflineWorker::class.java.name) {
                createForceGoOfflineWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == OnDemandUploadLogFileWorker::class.java.name) {
                // The two log-upload branches are separate classes but rely on the same
                // UploadLogFileWork.
                createOnDemandUploadLogFileWorker(
                    context = context,
                    params = params
                )
            } else if (workerClassName == ContinuesUploadLogFileWorker::class.java.name) {
                createContinuesUploadLogFileWorker(
                    context = context,
                    params = params
                )
            } else if(workerClassName == EventSyncWorker::class.java.name) {
                // The name is passed on unchanged, and whatever eventWorkerFactory returns,
                // including null, becomes this method's result. Because this is a Provider, get()
                // runs on every such request.
                eventWorkerFactory.get().createWorker(
                    appContext = context,
                    workerClassName = EventSyncWorker::class.java.name,
                    workerParameters = params
                )
            } else if(workerClassName == EventMetaDataSyncWorker::class.java.name) {
                eventWorkerFactory.get().createWorker(
                    appContext = context,
                    workerClassName = EventMetaDataSyncWorker::class.java.name,
                    workerParameters = params
                )
            } else if(workerClassName == TrashEventWorker::class.java.name) {
                eventWorkerFactory.get().createWorker(
                    appContext = context,
                    workerClassName = TrashEventWorker::class.java.name,
                    workerParameters = params
                )
            } else {
                // Unknown names return null, so DelegatingWorkerFactory moves on to any later
                // factory and then to WorkManager's default reflective construction. That
                // construction passes only a context and parameters, not the dependencies the
                // workers above receive here.
                null
            }
        }

        /**
         * The API is fetched once per worker creation and handed in under the
         * application/twoWZalriRoRepo parameter names that this worker's constructor uses.
         */
        private fun createTwoWAuditSubmitWorker(context: Context, params: WorkerParameters): TwoWAuditSubmitWorker {
            val twoWZalriRoApi = twoWZalriRoRepo.get()

            // The submit worker gets no analytics argument, unlike the upload worker built below.
            return TwoWAuditSubmitWorker(
                context = context,
                params = params,
                application = application,
                twoWZalriRoRepo = twoWZalriRoApi
            )
        }

        /**
         * Resolves the same TwoWZalriRoApi as the submit helper and adds an analytics wrapper.
         */
        private fun createTwoWAuditUploadWorker(context: Context, params: WorkerParameters): TwoWAuditUploadWorker {
            val twoWZalriRoApi = twoWZalriRoRepo.get()

            // Each call builds a new AuditUploadWorkerFeature, and every one of them wraps the
            // same EventRecorder2 returned by the Lazy.
            val feature = AuditUploadWorkerFeature(
                eventRecorder = eventRecorder.get()
            )

            // The feature object is passed as the worker's analytics parameter; the recorder
            // itself is not passed.
            return TwoWAuditUploadWorker(
                context = context,
                params = params,
                application = application,
                twoWZalriRoRepo = twoWZalriRoApi,
                analytics = feature
            )
        }

        /**
         * Called only from the SyncTorbeTorProgressTrackersWorker branch of createWorker.
         */
        private fun createSyncTorbeTorProgressTrackersWorker(
            context: Context,
            params: WorkerParameters
        ): SyncTorbeTorProgressTrackersWorker {
            // The TorbeTorSyncer is handed over under the syncTorbeTorProgressTrackers parameter
            // name that the worker's constructor uses.
            return SyncTorbeTorProgressTrackersWorker(
                context = context,
                params = params,
                application = application,
                syncTorbeTorProgressTrackers = syncTorbeTorProgressTrackers.get()
            )
        }

        /**
         * Called only from the SyncTrainingProgressTrackersWorker branch; it resolves its tracker
         * syncer on first use.
         */
        private fun createSyncTrainingProgressTrackersWorker(
            context: Context,
            params: WorkerParameters
        ): SyncTrainingProgressTrackersWorker {
            // Every worker of this class shares one SyncTrainingProgressTrackers, because the Lazy
            // returns the same instance after its first get().
            return SyncTrainingProgressTrackersWorker(
                context = context,
                params = params,
                application = application,
                syncTrainingProgressTrackers = syncTrainingProgressTrackers.get()
            )
        }

        /**
         * Called only from the DownloadAllTrainingDataWorker branch.
         */
        private fun createDownloadAllTrainingDataWorker(
            context: Context,
            params: WorkerParameters
        ): DownloadAllTrainingDataWorker {
            // The download work is built on the first creation of this worker and reused by later
            // ones.
            return DownloadAllTrainingDataWorker(
                context = context,
                params = params,
                application = application,
                downloadAllTrainingDataWork = downloadAllTrainingDataWork.get()
            )
        }

        /**
         * Called only from the RecordAppEventWorker branch. It is the only helper that resolves
         * two Lazy values besides application.
         */
        private fun createRecordAppEventWorker(
            context: Context,
            params: WorkerParameters
        ): RecordAppEventWorker {
            // appState is passed as a ready instance, while the EventRecorder and the
            // GetBaseRequestParams are resolved from their Lazy wrappers here.
            return RecordAppEventWorker(
                context = context,
                params = params,
                application = application,
                appState = appState,
                recordAppEventApi = recordAppEventApi.get(),
                getBaseRequestParams = getBaseRequestParams.get()
            )
        }

        /**
         * Called only from the ForceGoOfflineWorker branch.
         */
        private fun createForceGoOfflineWorker(
            context: Context,
            params: WorkerParameters
        ): ForceGoOfflineWorker {
            // The analytics parameter receives OrderNotificationAnalytics, not the shared
            // analytics that the location upload worker gets from appComponent.
            return ForceGoOfflineWorker(
                context = context,
                params = params,
                application = application,
                appState = appState,
                analytics = orderNotificationAnalytics.get()
            )
        }

        /**
         * Called only from the OnDemandUploadLogFileWorker branch.
         */
        private fun createOnDemandUploadLogFileWorker(
            context: Context,
            params: WorkerParameters
        ): OnDemandUploadLogFileWorker {
            // This constructor takes no application.
            return OnDemandUploadLogFileWorker(
                context = context,
                params = params,
                uploadLogFileWork = uploadLogFileWork.get()
            )
        }

        /**
         * Called only from the ContinuesUploadLogFileWorker branch.
         */
        private fun createContinuesUploadLogFileWorker(
            context: Context,
            params: WorkerParameters
        ): ContinuesUploadLogFileWorker {
            // Resolves the same Lazy as the on-demand helper, so both log-upload workers operate
            // on one UploadLogFileWork instance.
            return ContinuesUploadLogFileWorker(
                context = context,
                params = params,
                uploadLogFileWork = uploadLogFileWork.get()
            )
        }
    }
}
