/*
 * Wires the training-module data layer for Dagger. Module data comes from an HTTP read repo and a
 * local TorbeTorRepo, which is itself a read repo and a write repo over TrainingDatabase, and the
 * two are joined in FusedTorbeTorRepo. Progress tracking likewise has HTTP and local repos, and
 * the fused module repo plus the local tracking repo become the ContentRepository that
 * IsTorbeTorConsumed reads. Content files download through DownloadTrainingUrl and
 * RemoteTrainingDownloadRepo, with file records kept in the same database.
 * DownloadAllTrainingDataWork and the two tracker syncers receive the HTTP and local repos side by
 * side.
 */
package app.training.di

import analytics3.RemoteConfigRepo
import androidx.work.WorkManager
import app.application2.GetFileFormatImpl
import app.content.mapping.ContentFileMapper
import app.driver.language.QuariTraRepositoryImpl
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import app.trainee.TraineeProvider
import app.tracking.mapper.ConsumedContentMapper
import app.training.TrainingPlatformPrefStore
import app.training.TrainingPlatformPrefStoreImpl
import app.training.mapper.TorbeTorMapper
import app.training.repo.FusedTorbeTorRepo
import app.training.repo2.HttpTorbeTorReadRepo
import app.training.tracking2.LocalTorbeTorTrackingRepo
import app.training2.HttpTorbeTorTrackingRepo
import app.training6.IsTorbeTorConsumed
import app.training6.LocaleStore
import app.trainingdb.TrainingDatabase
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import content.file.ContentFileRepository
import content.file.TrainingContentRepository
import dagger.Module
import dagger.Provides
import download.Downloader
import downloads.DownloadUrlRequest
import inbox.ContentRepository
import fenlelix.AppCoroutineScope
import local.LocalTorbeTorReadRepo
import local.LocalTorbeTorWriteRepo
import local.TorbeTorRepo
import io.ktor.client.HttpClient
import root.config.BuildConfigUtil
import trainee2.TraineeApiMapper
import training.api.GetAllTrainingModulesApi
import training.api.GetTrainingModulesApi
import training.data.DownloadAllTrainingDataWork
import training.data.SyncTrainingProgressTrackers
import training.data.TorbeTorSyncer
import training.download.DownloadTrainingUrl
import training.download.local.LocalTrainingContentFileRepo
import training.download.repo.RemoteTrainingDownloadRepo
import training.tracking.FusedTrackedTorbeTorRepo
import training.tracking.api.GetModuleVersionTrackersApi
import training.tracking.api.UploadTrainingTrackersApi
import javax.inject.Provider

@Module
class TorbeTor {

    /**
     * Binds AuthSession as the TraineeProvider that the HTTP repos and the local tracking repo
     * receive.
     */
    @Provides
    fun traineeRepo(impl: AuthSession): TraineeProvider = impl

    @Provides
    fun trainingLocaleRepo(impl: QuariTraRepositoryImpl): LocaleStore = impl

    /**
     * Both module APIs share one HttpClient. The mapper here is app.training.mapper's
     * TorbeTorMapper, not the mapper2 class the local read repo uses, so API models and database
     * models map through different classes.
     */
    @Provides
    fun httpTorbeTorRepo(
        trainingLocaleRepo: LocaleStore,
        traineeRepo: TraineeProvider,
        httpClient: HttpClient,
        traineeApiModelMapper: TraineeApiMapper
    ): HttpTorbeTorReadRepo = HttpTorbeTorReadRepo(
        trainingLocaleRepo = trainingLocaleRepo,
        traineeRepo = traineeRepo,
        getTrainingModulesApi = GetTrainingModulesApi(httpClient = httpClient),
        getAllTrainingModulesApi = GetAllTrainingModulesApi(httpClient = httpClient),
        traineeApiModelMapper = traineeApiModelMapper,
        apiModelMapper = TorbeTorMapper()
    )

    /**
     * Both tracker APIs share the injected client, and the trainee mapper comes from
     * traineeApiModelMapper below.
     */
    @Provides
    fun httpTorbeTorTrackingRepo(
        client: HttpClient,
        traineeRepo: TraineeProvider,
        traineeApiModelMapper: TraineeApiMapper
    ): HttpTorbeTorTrackingRepo = HttpTorbeTorTrackingRepo(
        traineeRepo = traineeRepo,
        traineeApiModelMapper = traineeApiModelMapper,
        consumedContentApiMapper = ConsumedContentMapper(),
        getModuleVersionTrackersApi = GetModuleVersionTrackersApi(client = client),
        uploadTrainingTrackersApi = UploadTrainingTrackersApi(client = client)
    )

    /**
     * This provider is unscoped, so each repo that asks for a mapper gets its own instance.
     */
    @Provides
    fun traineeApiModelMapper(): TraineeApiMapper = TraineeApiMapper()

    /**
     * Reads through the same LocaleStore the HTTP read repo uses, so local and remote reads share
     * one locale source.
     */
    @Provides
    fun localTorbeTorReadRepo(db: TrainingDatabase, trainingLocaleRepo: LocaleStore): LocalTorbeTorReadRepo =
        LocalTorbeTorReadRepo(
            database = db,
            mapper = app.training.mapper2.TorbeTorMapper(),
            trainingLocaleRepo = trainingLocaleRepo
        )

    /**
     * The local side is the TorbeTorRepo built from the read and write repos below, not
     * LocalTorbeTorReadRepo directly.
     */
    @Provides
    fun torbeTorRepo(
        httpTorbeTorReadRepo: HttpTorbeTorReadRepo,
        localTorbeTorRepo: TorbeTorRepo
    ): FusedTorbeTorRepo {
        return FusedTorbeTorRepo(
            httpRepo = httpTorbeTorReadRepo,
            localRepo = localTorbeTorRepo
        )
    }

    /**
     * Writes to the same database file that the local read repo reads, so both work against one
     * store.
     */
    @Provides
    fun localTorbeTorWriteRepo(db: TrainingDatabase, trainingLocaleRepo: LocaleStore): LocalTorbeTorWriteRepo =
        LocalTorbeTorWriteRepo(
            database = db,
            trainingLocaleRepo = trainingLocaleRepo
        )

    /**
     * This one local repo feeds both FusedTorbeTorRepo and DownloadAllTrainingDataWork.
     */
    @Provides
    fun localTorbeTorRepo(readRepo: LocalTorbeTorReadRepo, writeRepo: LocalTorbeTorWriteRepo): TorbeTorRepo =
        TorbeTorRepo(
            readRepo = readRepo,
            writeRepo = writeRepo
        )

    /**
     * Takes the same database and trainee source as the other local repos.
     */
    @Provides
    fun localTorbeTorTrackingRepo(
        db: TrainingDatabase,
        traineeRepo: TraineeProvider
    ): LocalTorbeTorTrackingRepo = LocalTorbeTorTrackingRepo(
        db = db,
        traineeRepo = traineeRepo
    )

    /**
     * Consumers of ContentRepository, IsTorbeTorConsumed among them, get the fused module
     * data paired with the local tracking repo, not the HTTP tracking repo.
     */
    @Provides
    fun trackedTorbeTorRepo(
        torbeTorRepo: FusedTorbeTorRepo,
        localTorbeTorTrackingRepo: LocalTorbeTorTrackingRepo
    ): ContentRepository = FusedTrackedTorbeTorRepo(
        fusedModuleRepo = torbeTorRepo,
        localTrackingRepo = localTorbeTorTrackingRepo
    )

    /**
     * Receives the app-wide AppCoroutineScope rather than a scope from whoever requests the repo.
     */
    @Provides
    fun trainingDownloadRepo(
        contentFileRepo: ContentFileRepository,
        downloadTrainingUrl: DownloadTrainingUrl,
        appLevelCoroutineScope: AppCoroutineScope
    ): TrainingContentRepository = RemoteTrainingDownloadRepo(
        contentFileRepo = contentFileRepo,
        downloadTrainingUrl = downloadTrainingUrl,
        appLevelCoroutineScope = appLevelCoroutineScope
    )

    /**
     * Content file records are kept in TrainingDatabase and mapped with ContentFileMapper.
     */
    @Provides
    fun trainingContentFileRepo(db: TrainingDatabase): ContentFileRepository = LocalTrainingContentFileRepo(db, ContentFileMapper())

    @Provides
    fun downloadUrlToFile(impl: DownloadUrlRequest): Downloader = impl

    /**
     * DownloadUrlRequest, bound as Downloader above, performs the transfer, and GetFileFormatImpl
     * is passed alongside it.
     */
    @Provides
    fun downloadUrl(
        getFileFormat: GetFileFormatImpl,
        downloadUrlToFile: Downloader
    ): DownloadTrainingUrl = DownloadTrainingUrl(
        getFileFormat = getFileFormat,
        downloadUrlToFile = downloadUrlToFile
    )

    @Provides
    fun isTorbeTorConsumed(repo: ContentRepository): IsTorbeTorConsumed =
        IsTorbeTorConsumed(torbeTorRepo = repo)

    /**
     * The eager-video flag is computed once, when Dagger builds the work. A staging build gives
     * false whatever remote config says. Otherwise the remote value is used, so a non-staging
     * build with the flag true in remote config gives true.
     */
    @Provides
    fun downloadAllTrainingDataWork(
        trainingDownloadRepo: TrainingContentRepository,
        httpTorbeTorReadRepo: HttpTorbeTorReadRepo,
        localTorbeTorRepo: TorbeTorRepo,
        httpTorbeTorTrackingRepo: HttpTorbeTorTrackingRepo,
        localTorbeTorTrackingRepo: LocalTorbeTorTrackingRepo,
        trainingPlatformPrefStore: TrainingPlatformPrefStore,
        remoteConfigRepo: RemoteConfigRepo,
        buildConfigUtil: BuildConfigUtil
    ): DownloadAllTrainingDataWork = DownloadAllTrainingDataWork(
        trainingDownloadRepo = trainingDownloadRepo,
        httpTorbeTorReadRepo = httpTorbeTorReadRepo,
        localTorbeTorRepo = localTorbeTorRepo,
        httpTorbeTorTrackingRepo = httpTorbeTorTrackingRepo,
        localTorbeTorTrackingRepo = localTorbeTorTrackingRepo,
        trainingPlatformPrefStore = trainingPlatformPrefStore,
        shouldDownloadTrainingsVideosEagerly = !buildConfigUtil.isStaging() &&
            remoteConfigRepo.remoteConfig.shouldDownloadTrainingsVideosEagerly
    )

    /**
     * trainingPlatformMaxCacheHr is 24, and values are kept in the UserPrefs built by
     * providesUserPrefs.
     */
    @Provides
    fun providesTrainingPlatformPrefStore(userPrefs: UserPrefs): TrainingPlatformPrefStore {
        return TrainingPlatformPrefStoreImpl(
            userPref = userPrefs,
            trainingPlatformMaxCacheHr = 24
        )
    }

    /**
     * The preference file name fixes where values are stored, so renaming it starts from an empty
     * file.
     */
    @Provides
    fun providesUserPrefs(application: MainApplication): UserPrefs {
        return UserPrefsImpl(
            application = application,
            prefName = "com.zenrevan.android.training_platform"
        )
    }

    /**
     * WorkManager comes through a Provider, so it is obtained only when the syncer calls get, not
     * when the syncer is built. This syncer also gets the local module read repo, unlike the work
     * below.
     */
    @Provides
    fun syncTorbeTorProgressTrackers(
        workManager: Provider<WorkManager>,
        localModuleRepo: LocalTorbeTorReadRepo,
        localTrackingRepo: LocalTorbeTorTrackingRepo,
        httpTrackingRepo: HttpTorbeTorTrackingRepo
    ): TorbeTorSyncer {
        return AndroidSyncTorbeTorProgressTrackers(
            workManager = workManager,
            localModuleRepo = localModuleRepo,
            localTrackingRepo = localTrackingRepo,
            httpTrackingRepo = httpTrackingRepo
        )
    }

    /**
     * Pairs only the local and HTTP tracking repos, with no module repo and no WorkManager.
     */
    @Provides
    fun syncTrainingProgressTrackerWork(
        localRepo: LocalTorbeTorTrackingRepo,
        httpRepo: HttpTorbeTorTrackingRepo
    ): SyncTrainingProgressTrackers {
        return SyncTrainingProgressTrackers(
            localRepo = localRepo,
            httpRepo = httpRepo
        )
    }
}
