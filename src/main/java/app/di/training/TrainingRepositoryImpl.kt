/*
 * Keeps the user's training progress in memory, in a cache store and in app state, and exposes it
 * as flows. Every server response, whether from triggerRefresh, setTrainingDone or a notification,
 * goes through accept. accept caches the model, records whether training is completed and
 * publishes the mapped progress to trainingState. At construction, a background job on the IO
 * dispatcher emits the current step and then starts collectors that update the step and start
 * video downloads whenever progress is published. The current step is kept only as an id in app
 * state and is looked up in the in-memory or cached training each time it is read.
 */
package app.di.training

import app.common.RecordingExceptionHandler
import app.common.newMutableReplaySharedFlow
import app.dispatchers.DispatcherProvider
import app.prefs4.AppState
import app.analytics3.TrainingCacheStore
import app.training6.TrainingStatusStore
import app.training3.TrainingRepository
import app.training5.TrainingVideoStorage
import app.di5.VideoDownloaderHolder
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.data.auth.RoleApiItem
import com.zenrevan.android.driverapp.data.auth.RoleMapper
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedin.training.data.Status
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LogMessages
import logger.android.Logger2
import logger.android.logger
import training.TrainingProgress
import training.TrainingStep
import training.network.TrainingApi

class TrainingRepositoryImpl(
    private var onboardingVideoFileProvider: TrainingVideoStorage,
    fetchVideoDownloader: VideoDownloaderHolder,
    private val trainingCacheDataSource: TrainingCacheStore,
    private val trainingPrefStore: TrainingStatusStore,
    private val trainingService: TrainingApi,
    private val appState: AppState,
    private val authRepository: AuthRepository,
    private val roleMapper: RoleMapper,
    private val mainApplication: MainApplication
) : TrainingRepository {
    /**
     * Latest mapped progress. It is null until accept runs or after clearTrainingCache, and
     * getTrainingFlow filters the null out.
     */
    private val trainingState = MutableStateFlow<TrainingProgress?>(null)
    /**
     * A state flow drops a value equal to the current one, so this flow lets unchanged progress be
     * sent again after a download completes. The buffer of one lets tryEmit succeed while a
     * collector is still busy.
     */
    private val trainingRepublishFlow = MutableSharedFlow<TrainingProgress>(extraBufferCapacity = 1)

    private val trainingMapper = TrainingApiMapper()
    private val logger: Logger2 = logger(this)
    private val videoDownloader = fetchVideoDownloader.getDownloader()

    /**
     * Written only through tryEmit in updateCurrentTrainingStepFlow, with the step resolved from
     * app state at that moment.
     */
    private val currentTrainingStepFlow = newMutableReplaySharedFlow<TrainingStep?>()

    /**
     * Runs in the application's scope. The step flow gets a value before the collectors start, and
     * initStream then suspends for as long as its collectors run.
     */
    init {
        mainApplication.launch(DispatcherProvider.ioDispatcher) {
            refreshCurrentStep()
            initStream()
        }
    }

    private suspend fun fetchTrainingApiModel(): TrainingApiModel? {
        return trainingCacheDataSource.getTrainingApiModel()
    }

    private suspend fun fetchPrimaryOwner(): Optional<Role> {
        return authRepository.getOwner()
    }

    private suspend fun getPrimaryRole(): RoleApiItem {
        return authRepository.getPrimaryRole()
            .map { roleMapper.reverseMap(it!!) }
            .get()
    }

    /**
     * Prefers the in-memory progress. Otherwise it maps the cached model on every call without
     * storing the result in trainingState.
     */
    private suspend fun getTrainingOpt() = trainingState.value ?: fetchTrainingApiModel()?.let {
        trainingMapper.map(it)
    }

    /**
     * App state stores the id as a Long, so step ids are widened before comparing: a stored 7
     * matches the step with id 7.
     */
    private fun TrainingProgress.findStepById(id: Long): TrainingStep? =
        trainingSteps.firstOrNull { it.id.toLong() == id }

    private suspend fun getTrainingStep(id: Long): TrainingStep? = getTrainingOpt()?.findStepById(id)

    /**
     * Keeps completed and trainingMode. If no step id matches, the list keeps its old steps but
     * the progress is still a new object.
     */
    private fun TrainingProgress.replaceStep(updatedTrainingStep: TrainingStep): TrainingProgress {
        return TrainingProgress(
            completed = completed,
            trainingSteps = trainingSteps.map { if (it.id == updatedTrainingStep.id) updatedTrainingStep else it },
            trainingMode = trainingMode
        )
    }
    /**
     * True only for a non-null model whose mapped progress has a non-null teldaRa.
     */
    private fun hasActiveStep(apiModel: TrainingApiModel?): Boolean {
        return apiModel?.let {
            val training = trainingMapper.map(apiModel)
            training.teldaRa != null
        } ?: false
    }

    private suspend fun refreshCurrentStep() {
        updateCurrentTrainingStepFlow()
    }

    private suspend fun initStream() = coroutineScope {
        // Each collector runs in its own coroutine: collecting a state flow never ends, so in
        // sequence the second collector and the cached training below were never reached.
        launch {
            getTrainingFlow()
                .collect { training ->
                    updateCurrentTrainingStepFlow()
                    videoDownloader.downloadTrainingContents(training)
                }
        }

        // Re-publish the current training whenever a video download completes
        launch {
            videoDownloader.statusStream
                .filter { it.isComplete }
                .map { trainingState.value }
                .filterNotNull()
                .collect {
                    // The result of tryEmit is ignored, so a progress that does not fit the buffer
                    // is dropped.
                    trainingRepublishFlow.tryEmit(it)
                }
        }

        // Loading the cache through accept also writes it back and resets the completion flag from
        // its status.
        fetchTrainingApiModel()?.let {
            accept(it)
        }
    }

    private suspend fun createDummyOrderForRole(role: Role) {
        trainingService.createDummyOrder(role.id)
    }

    private fun setTraining(training: TrainingProgress) {
        trainingState.value = training
    }

    /**
     * Failures are recorded and logged, not rethrown, so callers carry on as if the key were gone.
     */
    private suspend fun removeKey(key: String) {
        try {
            appState.removeKey(key)
        } catch (throwable: Throwable) {
            RecordingExceptionHandler(throwable)
            logger.error(
                throwable,
                hashMapOf(),
                LogMessages.get("Error while removing key"),
                "TrainingRepositoryImpl"
            )
        }
    }

    /**
     * The step flow is updated only after the id is stored. An exception from either step is
     * recorded and logged, not thrown.
     */
    private suspend fun setTrainingStep(trainingStepId: Int) {
        try {
            appState.putLong("current_training_step_id", trainingStepId.toLong())
            updateCurrentTrainingStepFlow()
        } catch (throwable: Throwable) {
            RecordingExceptionHandler(throwable)
            logger.error(
                throwable,
                hashMapOf(),
                LogMessages.get("Error while setting current training step id"),
                "TrainingRepositoryImpl"
            )
        }
    }

    private suspend fun updateCurrentTrainingStepFlow() {
        currentTrainingStepFlow.tryEmit(getCurrentTrainingStep())
    }

    /**
     * The cache is written before trainingState changes, so collectors reacting to the new
     * progress find the same model in the cache. The completion flag is true only for
     * training_completed.
     */
    override suspend fun accept(trainingApiModel: TrainingApiModel) {
        trainingCacheDataSource.putTrainingApiModel(trainingApiModel)
        trainingPrefStore.setTrainingCompletionStatus(
            trainingApiModel.trainingStatus == TrainingStatus.training_completed
        )
        setTraining(trainingMapper.map(trainingApiModel))
    }

    /**
     * Only the cached model and the in-memory progress are cleared. The stored step id and the
     * completion flag remain.
     */
    override suspend fun clearTrainingCache() {
        trainingCacheDataSource.removeTrainingApiModel()
        trainingState.value = null
    }

    /**
     * If there is no primary role, or it is not a driver, this returns a failure without calling
     * the service. Any exception from the service call is recorded and returned as a failure
     * rather than thrown.
     */
    override suspend fun createDummyOrder(): Result<Unit> = withContext(DispatcherProvider.ioDispatcher) {
        // Only a driver role may create a dummy order
        val developerAllowed = { role: Role ->
            role.type == Role.Type.driver
        }
        val driverRole = authRepository.getPrimaryRole()
            .filter(developerAllowed)
        if (driverRole.isEmpty()) {
            return@withContext Result.failure(RuntimeException("This action is not allowed"))
        }
        val result = kotlin.runCatching {
            createDummyOrderForRole(driverRole.get())
        }
        result
            .onFailure { RecordingExceptionHandler(it) }
    }

    /**
     * Returns null when no id is stored, no training is available, or no step has that id.
     */
    override suspend fun getCurrentTrainingStep(): TrainingStep? {
        return appState.getLong("current_training_step_id").orElse(null)?.let { getTrainingStep(it) }
    }

    override fun getCurrentTrainingStepFlow(): Flow<TrainingStep?> {
        return currentTrainingStepFlow
    }

    /**
     * Emits each non-null state change plus each republished progress, so the same progress can
     * arrive more than once.
     */
    override fun getTrainingFlow(): Flow<TrainingProgress> {
        return merge(trainingState.filterNotNull(), trainingRepublishFlow)
    }

    override suspend fun isTeldaRaPresentInCache(): Boolean {
        val apiModel = trainingCacheDataSource.getTrainingApiModel()
        return hasActiveStep(apiModel)
    }

    override suspend fun isTrainingEnabled(): Boolean {
        // A missing key counts as disabled.
        return appState.getBoolean("training_enabled").orElse(false)
    }

    override suspend fun onTrainingNotification(trainingApiModel: TrainingApiModel) {
        accept(trainingApiModel)
    }

    /**
     * Replacing the step changes trainingState, which makes the collector in initStream update the
     * current step and hand the progress to the downloader again. Nothing is replaced when no
     * progress is held in memory.
     */
    override suspend fun reFetchTrainingVideo(trainingStepVideo: TrainingStep.VideoStep) {
        videoDownloader.reDownload(trainingStepVideo)
        trainingState.value?.let {
            setTraining(it.replaceStep(trainingStepVideo))
        }
    }

    /**
     * A null step removes the stored id, so getCurrentTrainingStep then returns null.
     */
    override suspend fun setCurrentTrainingStep(trainingStep: TrainingStep?) {
        if (trainingStep != null) {
            setTrainingStep(trainingStep.id)
        } else {
            removeKey("current_training_step_id")
        }
    }

    override suspend fun setTrainingDone(id: Int) {
        // A missing owner sends empty id and token strings. getPrimaryRole throws when there is no
        // primary role, because it calls get on the Optional.
        val owner = fetchPrimaryOwner().orElse(null)
        val primaryRole = getPrimaryRole()
        val trainingApiModel = trainingService.setTrainingComplete(
            primaryRole.type.name,
            primaryRole.id,
            owner?.id.orEmpty(),
            owner?.authToken.orEmpty(),
            id,
            Status.completed
        )
        // The server's reply is treated like any other update: cached, flagged and published.
        accept(trainingApiModel)
    }

    override suspend fun setTrainingEnabled(enabled: Boolean) {
        try {
            appState.putBoolean("training_enabled", enabled)
        } catch (throwable: Throwable) {
            RecordingExceptionHandler(throwable)
            logger.error(
                throwable,
                hashMapOf(),
                LogMessages.get("Error while setting trainingEnabled"),
                "TrainingRepositoryImpl"
            )
        }
    }

    /**
     * Fetches the training for the primary role and owner and feeds it through accept, as
     * setTrainingDone does.
     */
    override suspend fun triggerRefresh() {
        val owner = fetchPrimaryOwner().orElse(null)
        val primaryRole = getPrimaryRole()
        val trainingApiModel = trainingService.getTraining(
            primaryRole.type.name,
            primaryRole.id,
            owner?.id.orEmpty(),
            owner?.authToken.orEmpty()
        )
        accept(trainingApiModel)
    }

    companion object
}
