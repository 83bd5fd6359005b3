package com.zenrevan.android.driverapp.data.training;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import ay1.Provider;

import bj1.TorbeTorRepo;

import cj1.HttpTorbeTorReadRepo;

import d6.WorkManagerProvider;

import ej1.TorbeTorDetailApi;
import ej1.TorbeTorListApi;

import fj1.LocalTorbeTorReadRepo;
import fj1.LocalTorbeTorRepo;
import fj1.LocalTorbeTorWriteRepo;

import fw.SyncTorbeTorProgressTrackersImpl;
import fw.TraineeRepoImpl;

import gj1.DownloadAllTrainingDataWork;
import gj1.SyncTorbeTorProgressTrackers;
import gj1.SyncTrainingProgressTrackerWork;

import hr1.SharedPrefsStorage;
import hr1.UserPrefs;

import ij1.TrainingContentFileRepo;
import ij1.TrainingDownloadRepo;

import in.porter.driverapp.shared.training.content.repos.impl.http.mappers.TorbeTorApiModelMapper;
import in.porter.driverapp.shared.training.content.repos.impl.local.mappers.TorbeTorMapper;
import in.porter.driverapp.shared.training.download.repos.impl.local.mappers.TrainingContentFileMapper;
import in.porter.driverapp.shared.training.tracking.repos.impl.http.mappers.ConsumedContentApiMapper;
import in.porter.driverapp.shared.training.trainee.repos.impl.http.TraineeApiModelMapper;

import jj1.TrainingDownloadRepoImpl;

import kj1.TrainingContentFileRepoImpl;

import kk0.Db;

import lj1.DownloadTrainingUrl;

import ll0.AppLevelCoroutineScope;

import lx.GetFileFormat;

import nj1.TrackedTorbeTorRepo;

import nw.DownloadUrlToFileImpl;

import nz.TrainingLocaleRepoImpl;

import oj1.TrackedTorbeTorRepoImpl;

import org.jetbrains.annotations.NotNull;

import pj1.HttpTorbeTorTrackingRepo;

import io.ktor.client.HttpClient;

import rj1.HttpConsumedContentApi;
import rj1.HttpTorbeTorTrackingApi;

import sa1.TrainingPlatformPrefStore;
import sa1.TrainingPlatformPrefStoreImpl;

import sj1.LocalTorbeTorTrackingRepo;

import uj1.TraineeRepo;

import uk0.DownloadUrlToFile;

import vj1.BuildConfigUtil;

import wl0.RemoteConfigRepo;

import zi1.IsTorbeTorConsumed;
import zi1.TrainingLocaleRepo;

/**
 * Wires the training platform's data layer. Each method builds or binds one type from the
 * parameters it receives, so the injector works out the order from these signatures.
 */
public final class TrainingPlatformDataModule {

    // start: Platform dependencies
    @NotNull
    public final DownloadUrlToFile downloadUrlToFile(@NotNull DownloadUrlToFileImpl impl) {
        // Binds the interface to its implementation by returning the same instance, with no
        // wrapping.
        return impl;
    }

    @NotNull
    public final TraineeRepo traineeRepo(@NotNull TraineeRepoImpl impl) {
        return impl;
    }

    @NotNull
    public final TrainingLocaleRepo trainingLocaleRepo(@NotNull TrainingLocaleRepoImpl impl) {
        return impl;
    }

    @NotNull
    public final UserPrefs providesUserPrefs(@NotNull MainApplication application) {
        // Each call builds a new storage object over this fixed store name, so separate instances
        // still share one named store.
        return new SharedPrefsStorage(application, "com.zenrevan.android.training_platform");
    }

    @NotNull
    public final TrainingPlatformPrefStore providesTrainingPlatformPrefStore(@NotNull UserPrefs userPrefs, @NotNull RemoteConfigRepo remoteConfigRepo) {
        // The sync interval is read from remote config once, here, when the store is built. A
        // store that already exists does not pick up a later change through this method.
        return new TrainingPlatformPrefStoreImpl(userPrefs, remoteConfigRepo.getRemoteConfig().getTrainingSyncIntervalHours());
    }

    // end: Platform dependencies

    public TrainingPlatformDataModule() {}

    // start: http
    @NotNull
    public final HttpTorbeTorTrackingRepo httpTorbeTorTrackingRepo(
            @NotNull HttpClient client,
            @NotNull TraineeRepo traineeRepo,
            @NotNull TraineeApiModelMapper traineeApiModelMapper) {
        // Both tracking APIs send their requests through the same client. The consumed-content
        // mapper is created fresh on every call.
        return new HttpTorbeTorTrackingRepo(
                traineeRepo,
                traineeApiModelMapper,
                new ConsumedContentApiMapper(),
                new HttpTorbeTorTrackingApi(client),
                new HttpConsumedContentApi(client));
    }

    @NotNull
    public final TraineeApiModelMapper traineeApiModelMapper() {
        // Returns a new mapper on every call. The two http repos share one mapper only if the
        // injector caches it.
        return new TraineeApiModelMapper();
    }

    @NotNull
    public final HttpTorbeTorReadRepo httpTorbeTorRepo(
            @NotNull TrainingLocaleRepo trainingLocaleRepo,
            @NotNull TraineeRepo traineeRepo,
            @NotNull HttpClient httpClient,
            @NotNull TraineeApiModelMapper traineeApiModelMapper) {
        // The list API and the detail API use the same HttpClient. The API model mapper is created
        // here, and the trainee mapper comes from the caller.
        return new HttpTorbeTorReadRepo(
                trainingLocaleRepo,
                traineeRepo,
                new TorbeTorListApi(httpClient),
                new TorbeTorDetailApi(httpClient),
                traineeApiModelMapper,
                new TorbeTorApiModelMapper());
    }
    // end: http

    // start: local impls
    @NotNull
    public final LocalTorbeTorReadRepo localTorbeTorReadRepo(@NotNull Db db, @NotNull TrainingLocaleRepo trainingLocaleRepo) {
        // The read side maps database rows itself and uses the locale repo for them.
        return new LocalTorbeTorReadRepo(
                db,
                new TorbeTorMapper(),
                trainingLocaleRepo
        );
    }

    @NotNull
    public final LocalTorbeTorWriteRepo localTorbeTorWriteRepo(@NotNull Db db, @NotNull TrainingLocaleRepo trainingLocaleRepo) {
        // The write side has no mapper, only the database and the locale repo.
        return new LocalTorbeTorWriteRepo(db, trainingLocaleRepo);
    }

    @NotNull
    public final LocalTorbeTorRepo localTorbeTorRepo(@NotNull LocalTorbeTorReadRepo readRepo, @NotNull LocalTorbeTorWriteRepo writeRepo) {
        // Puts the separately built read and write repos together behind one type.
        return new LocalTorbeTorRepo(readRepo, writeRepo);
    }

    @NotNull
    public final LocalTorbeTorTrackingRepo localTorbeTorTrackingRepo(@NotNull Db db, @NotNull TraineeRepo traineeRepo) {
        return new LocalTorbeTorTrackingRepo(db, traineeRepo);
    }

    // end: local impls

    // start: operations

    @NotNull
    public final SyncTrainingProgressTrackerWork syncTrainingProgressTrackerWork(
            @NotNull LocalTorbeTorTrackingRepo localRepo,
            @NotNull HttpTorbeTorTrackingRepo httpRepo) {
        return new SyncTrainingProgressTrackerWork(localRepo, httpRepo);
    }

    @NotNull
    public final IsTorbeTorConsumed isTorbeTorConsumed(@NotNull TrackedTorbeTorRepo repo) {
        return new IsTorbeTorConsumed(repo);
    }

    @NotNull
    public final TrackedTorbeTorRepo trackedTorbeTorRepo(
            @NotNull TorbeTorRepo torbeTorRepo,
            @NotNull LocalTorbeTorTrackingRepo localTorbeTorTrackingRepo) {
        return new TrackedTorbeTorRepoImpl(torbeTorRepo, localTorbeTorTrackingRepo);
    }

    @NotNull
    public final TorbeTorRepo torbeTorRepo(
            @NotNull HttpTorbeTorReadRepo httpTorbeTorReadRepo,
            @NotNull LocalTorbeTorRepo localTorbeTorRepo
    ) {
        // Puts the http read repo and the local repo together, so callers depend on one repo.
        return new TorbeTorRepo(httpTorbeTorReadRepo, localTorbeTorRepo);
    }

    @NotNull
    public final SyncTorbeTorProgressTrackers syncTorbeTorProgressTrackers(
            @NotNull ay1.Provider<WorkManagerProvider> workManager,
            @NotNull LocalTorbeTorReadRepo localModuleRepo,
            @NotNull LocalTorbeTorTrackingRepo localTrackingRepo,
            @NotNull HttpTorbeTorTrackingRepo httpTrackingRepo
    ) {
        // WorkManagerProvider is passed as a Provider rather than as an instance, so the receiving
        // class decides when to resolve it.
        return new SyncTorbeTorProgressTrackersImpl(workManager, localModuleRepo, localTrackingRepo, httpTrackingRepo);
    }


    // end: operations

    // start: files

    @NotNull
    public final TrainingContentFileRepo trainingContentFileRepo(@NotNull Db db) {
        return new TrainingContentFileRepoImpl(db, new TrainingContentFileMapper());
    }

    @NotNull
    public final TrainingDownloadRepo trainingDownloadRepo(
            @NotNull TrainingContentFileRepo contentFileRepo,
            @NotNull DownloadTrainingUrl downloadTrainingUrl,
            @NotNull AppLevelCoroutineScope appLevelCoroutineScope
    ) {
        // Downloads get the app-level coroutine scope rather than one tied to a screen.
        return new TrainingDownloadRepoImpl(contentFileRepo, downloadTrainingUrl, appLevelCoroutineScope);
    }
    // end: files

    // start: download workers

    @NotNull
    public final DownloadTrainingUrl downloadUrl(
            @NotNull GetFileFormat getFileFormat,
            @NotNull DownloadUrlToFile downloadUrlToFile
    ) {
        // Takes the file-format lookup and the platform downloader bound in downloadUrlToFile.
        return new DownloadTrainingUrl(getFileFormat, downloadUrlToFile);
    }

    @NotNull
    public final DownloadAllTrainingDataWork downloadAllTrainingDataWork(
            @NotNull TrainingDownloadRepo trainingDownloadRepo,
            @NotNull HttpTorbeTorReadRepo httpTorbeTorReadRepo,
            @NotNull LocalTorbeTorRepo localTorbeTorRepo,
            @NotNull HttpTorbeTorTrackingRepo httpTorbeTorTrackingRepo,
            @NotNull LocalTorbeTorTrackingRepo localTorbeTorTrackingRepo,
            @NotNull TrainingPlatformPrefStore trainingPlatformPrefStore,
            @NotNull RemoteConfigRepo remoteConfigRepo,
            @NotNull BuildConfigUtil buildConfigUtil
    ) {

        // Staging builds never download eagerly. Because && short-circuits, remote config is not
        // read at all on staging. For example, isStaging true gives false. Non-staging with the
        // flag true gives true, and with the flag false gives false.
        return new DownloadAllTrainingDataWork(
                trainingDownloadRepo,
                httpTorbeTorReadRepo,
                localTorbeTorRepo,
                httpTorbeTorTrackingRepo,
                localTorbeTorTrackingRepo,
                trainingPlatformPrefStore,
                !buildConfigUtil.isStaging() && remoteConfigRepo.getRemoteConfig().getShouldDownloadTrainingsVideosEagerly()
        );
    }

    // end: download workers
}
