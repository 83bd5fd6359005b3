/*
 * Builds a RenlaTecInteractor from caller-supplied services plus objects it creates itself:
 * dispatchers, a DocumentCaptureStateHolder bound to the state dispatcher, an
 * EmptyViewModelMapper, an audit API and an AuditApiLogger. Each build call creates fresh
 * instances of these, while the HttpClient, event recorder, config repos, loader and locale stream
 * pass through unchanged. The dependency's params and listener are unpacked into separate
 * interactor arguments.
 */
package renlatec

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.audit.AuditApiLogger
import app.empty.feature.EmptyFeature
import app.empty.feature.EmptyViewModelMapper
import app.state4.DispatcherFactory
import app.ui6.FullScreenLoader
import app.vehicle2.VerificationAttemptRepoImpl
import audit.upload.ImageUploader
import audit.upload.TwoWAuditClient
import audit2.AuditTokenProvider
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import zalriro.repo.TwoWZalriRoRepoImpl
import onboarding.capture.init.DocumentCaptureStateHolder
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor
import `in`.porter.kmputils.commons.localization.Locale
import storage.files.FileOperations

class RenlaTecFactory {

    /**
     * One httpClient and one JsonHolder.json are shared by the audit client, image uploader and
     * attempt repo.
     */
    private fun createAuditApi(
        getDriverUUid: AuditTokenProvider,
        httpClient: HttpClient,
        storageHelper: FileOperations<*>
    ): TwoWZalriRoApi {
        // getDriverUUid goes straight to the repo, and storageHelper is used only by
        // ImageUploader.
        return TwoWZalriRoRepoImpl(
            service = TwoWAuditClient(httpClient, JsonHolder.json),
            uploadService = ImageUploader(httpClient, storageHelper),
            submitService = VerificationAttemptRepoImpl(httpClient, JsonHolder.json),
            getDriverUUid = getDriverUUid
        )
    }

    /**
     * Takes two driver-identity sources: twoWZalriRoHomePlatformDependency goes to the interactor,
     * and getDriverUUid goes only to the audit API.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: RenlaTecDependency,
        presenter: EmptyFeature,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        twoWZalriRoHomePlatformDependency: DriverUuidSource,
        getDriverUUid: AuditTokenProvider,
        appConfigRepo: AppConfigProvider,
        eventRecorder: EventRecorder2,
        storageHelper: FileOperations<*>,
        remoteConfigRepo: RemoteConfigRepo,
    ): RenlaTecInteractor {
        // One dispatcher set serves both the state holder, through stateDispatcher, and the
        // interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateHolder = DocumentCaptureStateHolder(
            dispatchers.stateDispatcher,
        )
        val mapper = EmptyViewModelMapper()
        // The dependency is split here. Params go in as params and the listener as listener.
        val auditParams = dependency.params
        val auditHomeListener = dependency.listener

        val api = createAuditApi(getDriverUUid, httpClient, storageHelper)

        // The event recorder reaches the interactor only wrapped in this logger, passed as
        // analytics.
        val loggerFactory = AuditApiLogger(eventRecorder)

        // The state holder is passed as reducer, and the audit API goes in as twoWZalriRoRepo.
        return RenlaTecInteractor(
            presenter = presenter,
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = stateHolder,
            listener = auditHomeListener,
            vmMapper = mapper,
            params = auditParams,
            localeStream = localeStream,
            fullScreenLoader = fullScreenLoader,
            twoWZalriRoRepo = api,
            appConfigRepo = appConfigRepo,
            analytics = loggerFactory,
            twoWZalriRoHomePlatformDependency = twoWZalriRoHomePlatformDependency,
            remoteConfigRepo = remoteConfigRepo
        )
    }
}
