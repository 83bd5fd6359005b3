/*
 * Keeps the driver's onboarding progress. It loads the onboarding record from the remote service,
 * writes the raw status name to app storage, maps the record to an OnboardingStatus held in a
 * BehaviorSubject, and hands the training and document-verification parts to their own
 * repositories. Two coroutines started at construction collect the training and document streams.
 * Each emission rebuilds the step list from the last subject value and publishes it to a state
 * flow, which onboardingStatusStream exposes without its initial null. When a status is stored, it
 * decides the training step's status over any value derived from documents or training.
 */
package app.onboarding2

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.data.auth.RoleApiItem
import com.zenrevan.android.driverapp.data.auth.RoleApiMapper
import app.dispatchers.DispatcherProvider
import document.model.DocumentStatus
import app.model.s3.DocumentRepository
import entities.onboarding.OnboardingStatus
import entities.onboarding.OnboardingStep
import entities.onboarding.OnboardingStep.OnboardingStepStatus
import entities.onboarding.OnboardingStep.OnboardingStepStatus.COMPLETED
import entities.onboarding.OnboardingStep.OnboardingStepStatus.DISABLED
import entities.onboarding.OnboardingStep.OnboardingStepStatus.ONGOING
import entities.onboarding.OnboardingStep.OnboardingStepStatus.REJECTED
import entities.onboarding.OnboardingStep.OnboardingStepType
import entities.onboarding.OnboardingStep.OnboardingStepType.ACQUISITION
import entities.onboarding.OnboardingStep.OnboardingStepType.DOCUMENTS_VERIFICATION
import entities.onboarding.OnboardingStep.OnboardingStepType.TRAINING
import entities.onboarding.OnboardingStep.Training as TrainingStep
import app.common.RecordingExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.acquired
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.completed
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.documents_verified
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.form_submitted
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.new_lead
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.ready
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel.trainee
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.SetOnboardingCompleteRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import logger.android.LogMessages
import logger.android.LoggerFactory2
import driver.onboarding.OnboardingStatusRepository
import app.prefs4.AppState
import onboarding.remote.OnboardingService
import analytics5.ResourceHelper
import training.TrainingProgress
import app.training3.TrainingRepository
import io.reactivex.subjects.BehaviorSubject
import app.documents.verification.DocumentVerification

class OnboardingRepositoryImpl(
  private val trainingRepository: TrainingRepository,
  private val documentRepository: DocumentRepository,
  private val onboardingService: OnboardingService,
  private val appState: AppState,
  private val resourceHelper: ResourceHelper,
  private val authRepository: AuthRepository,
  private val roleMapper: RoleApiMapper,
  private val coroutineScope: CoroutineScope
) : OnboardingStatusRepository, OnboardingStatusAcceptor, CoroutineScope {

  companion object {
    /**
     * Storage key under which accept writes the enum name of the latest status, and from which
     * onboardingStatusFromStorage reads it back.
     */
    private const val KEY_ONBOARDING_STATUS = "onboarding_status"
  }

  /**
   * Holds the last mapped server record, which the two listeners read as the base they rebuild
   * from. Only acceptRawOnboarding writes to it, so listener emissions are dropped until a record
   * has been accepted once.
   */
  private val onboardingStatusSubject = BehaviorSubject.create<OnboardingStatus>()
  /**
   * Starts as null so the stream emits nothing until a listener has produced a rebuilt status.
   * Only the two listeners write to it.
   */
  private val onboardingStatusState: MutableStateFlow<OnboardingStatus?> = MutableStateFlow(null)
  private val logger = LoggerFactory2.logger(this)

  // Started only after the fields above are set, as the subscriptions read them
  init {
    // Runs on the IO dispatcher within this class's scope, so the listeners last as long as the
    // injected scope does.
    launch(DispatcherProvider.ioDispatcher) {
      initSubscriptions()
    }
  }

  private suspend fun initSubscriptions() {
    // Each stream is collected for as long as the app runs, so each gets a coroutine of its own.
    coroutineScope {
      launch { listenForTrainingUpdates() }
      launch { listenForDocumentVerificationUpdates() }
    }
  }

  /**
   * Delegates to the injected scope, so the launch in init follows that scope's lifecycle and
   * cancellation.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  override suspend fun triggerRefresh(languageCode: String) {
    // Throws IllegalStateException when no primary role is present. The same applies to
    // markZalvaTixComplete.
    fetchOnboarding(
      languageCode,
      primaryRole = getPrimaryRole()
        ?: throw IllegalStateException("PrimaryRole is not present")
    )
  }

  override val onboardingStatusStream: Flow<OnboardingStatus> = onboardingStatusState.filterNotNull()

  override suspend fun markZalvaTixComplete() {
    // Reports the acquired status for the primary role, then processes the server's reply the same
    // way a refresh does.
    callCompleteOnboarding(
      primaryRole = getPrimaryRole() ?: throw IllegalStateException("PrimaryRole is not present")
    )
  }

  private suspend fun listenForTrainingUpdates() {
    // Null progress values are skipped, and so is any rebuild that returns null because no record
    // has been accepted yet.
    trainingRepository.getTrainingFlow().filterNotNull().map {
      fetchOnboardingWithTraining(it)
    }.filterNotNull().collect { onboardingStatusState.value = it }
  }

  private suspend fun listenForDocumentVerificationUpdates() {
    // Each document snapshot rebuilds both the document step and the training step that depends on
    // it.
    documentRepository.getDocuments().map {
      fetchOnboardingWithDocuments(
        it
      )
    }.filterNotNull().collect { onboardingStatusState.value = it }
  }

  private suspend fun fetchOnboardingWithTraining(training: TrainingProgress): OnboardingStatus? {
    return (onboardingStatusSubject.value)?.let { getOnboarding(it, training) }
  }

  private suspend fun fetchOnboardingWithDocuments(documentVerification: DocumentVerification): OnboardingStatus? {
    return (onboardingStatusSubject.value)?.let { getOnboarding(it, documentVerification) }
  }

  private fun isFinished(status: OnboardingStatusDataModel): Boolean {
    return (status == acquired || status == completed)
  }

  override suspend fun isAcquiredOrCompleted(): Boolean {
    // When nothing is stored yet, this returns true. Otherwise only acquired and completed count
    // as finished.
    return ((onboardingStatusFromStorage() ?: return true)).let { isFinished(it) }
  }

  private suspend fun callCompleteOnboarding(primaryRole: RoleApiItem) {
    // The uuid is the primary role's id, and the status sent is always acquired.
    val setOnboardingCompleteRequest =
      SetOnboardingCompleteRequest(
        onboardingStatusDataModel = acquired,
        uuid = primaryRole.id
      )
    val rawApiModel = onboardingService.completeOnboarding(
      setOnboardingCompleteRequest
    )

    acceptRawOnboarding(rawApiModel)
  }

  private suspend fun fetchOnboarding(languageCode: String, primaryRole: RoleApiItem) {
    // A missing owner is sent as empty token and user-id strings, and the call still goes ahead.
    val role = getOwner()

    val rawApiModel = onboardingService.getOnboarding(
      role_type = primaryRole.type.name,
      x_auth_token = role?.authToken ?: "",
      driverUuid = primaryRole.id,
      x_auth_user_id = role?.id ?: "",
      locale = languageCode
    )

    acceptRawOnboarding(rawApiModel)
  }

  private suspend fun getOwner(): Role? = authRepository.getOwner().orElse(null)

  private suspend fun acceptRawOnboarding(onboardingApiModel: OnboardingDataModel) {
    // The order matters. The raw status is stored first, so training-step rebuilds read the new
    // value. The subject is updated before the training and document models are handed on, so any
    // rebuild those repositories trigger starts from this record.
    accept(onboardingApiModel.onboardingStatusDataModel)
    val onboardingStatus: OnboardingStatus =
      OnboardingStatusMapper(resourceHelper).map(onboardingApiModel)
    onboardingStatusSubject.onNext(onboardingStatus)
    trainingRepository.accept(onboardingApiModel.trainingApiModel)
    documentRepository.accept(onboardingApiModel.documentVerificationApiModel)
  }

  private fun OnboardingStatus.acquisitionStep(): OnboardingStep = find(ACQUISITION)

  private fun OnboardingStatus.documentsStep(): OnboardingStep =
    find(DOCUMENTS_VERIFICATION)

  /**
   * Copies rank, title and subtitle from the server's document step, and takes the counts, status
   * and enabled flag from the live verification.
   */
  private fun OnboardingStatus.documentVerificationStep(documentVerification: DocumentVerification): OnboardingStep =
    documentsStep().let {
      OnboardingStep.DocumentsVerificationStep(
        rank = it.rank,
        title = it.title,
        subTitle = it.subTitle,
        status = documentVerification.toDocumentVerificationStatus(),
        documentsUploaded = documentVerification.getPrimaryDocumentsCount(DocumentStatus.UPLOADED),
        documentsRequired = documentVerification.requiredPrimaryDocumentsCount,
        documentsRejected = documentVerification.getPrimaryDocumentsCount(DocumentStatus.REJECTED),
        documentsApproved = documentVerification.getPrimaryDocumentsCount(DocumentStatus.VERIFIED),
        isEnabled = documentVerification.enabled
      )
    }

  /**
   * Checks run in order: disabled wins over rejected, and any rejected primary document wins over
   * completion. For example, with 3 required and none rejected, 2 uploaded plus 1 verified gives
   * COMPLETED, while 1 uploaded plus 1 verified gives ONGOING. Only an exact match counts, so a
   * sum of 4 against 3 also gives ONGOING.
   */
  private fun DocumentVerification.toDocumentVerificationStatus(): OnboardingStepStatus = when {
    !enabled -> DISABLED
    getPrimaryDocumentsCount(DocumentStatus.REJECTED) > 0 -> REJECTED
    getPrimaryDocumentsCount(DocumentStatus.UPLOADED) +
      getPrimaryDocumentsCount(DocumentStatus.VERIFIED) == requiredPrimaryDocumentsCount
    -> COMPLETED
    else -> ONGOING
  }

  /**
   * Returns the first step of the given type. get() throws if there is none, so the record must
   * contain acquisition, documents-verification and training steps.
   */
  private fun OnboardingStatus.find(type: OnboardingStepType): OnboardingStep = Stream
    .of(onboardingStepList)
    .filter { type.matchesStepType(it) }
    .findFirst()
    .get()

  private fun OnboardingStepType.matchesStepType(step: OnboardingStep) = step.type == this

  private suspend fun getOnboarding(existingOnboardingStatus: OnboardingStatus, documentVerification: DocumentVerification): OnboardingStatus {
    // Only these three steps are rebuilt and sorted by rank, so no other step type in the existing
    // status is carried into the result.
    return Stream.of(
      existingOnboardingStatus.documentVerificationStep(documentVerification),
      existingOnboardingStatus.getTrainingOnboardingStep(documentVerification),
      existingOnboardingStatus.acquisitionStep()
    )
      .sortBy { it.rank }
      .collect(Collectors.toList())
      .let { OnboardingStatus(it!!) }
  }

  private suspend fun OnboardingStatus.getTrainingOnboardingStep(documentVerification: DocumentVerification): OnboardingStep {
    // Here the training status is derived from the live document status, not from the document
    // step saved in the subject.
    val documentVerificationStatus = documentVerification.toDocumentVerificationStatus()
    val trainingStep = getTrainingOnboardingStep()
    // The stored status overrides the derived one. For example, a stored trainee gives ONGOING
    // even when documents are complete and training is finished.
    return TrainingStep(
      rank = trainingStep.rank,
      title = trainingStep.title,
      subTitle = trainingStep.subTitle,
      status = onboardingStatusFromStorage()?.let { getStepStatus(it) }
        ?: getTrainingStepStatus(documentVerificationStatus, trainingStep.training),
      training = trainingStep.training
    )
  }

  private suspend fun getOnboarding(existingOnboardingStatus: OnboardingStatus, training: TrainingProgress): OnboardingStatus {
    // The document step is kept as it was last fetched, and only the training step is recomputed
    // from the new progress.
    return Stream.of(
      existingOnboardingStatus.documentsStep(),
      existingOnboardingStatus.getTrainingOnboardingStep(training),
      existingOnboardingStatus.acquisitionStep()
    )
      .sortBy { it.rank }
      .collect(Collectors.toList())
      .let { OnboardingStatus(it!!) }
  }

  private suspend fun OnboardingStatus.getTrainingOnboardingStep(training: TrainingProgress): OnboardingStep {
    val documentsStep = documentsStep()
    // Derives the status from the saved document step only when no status is stored.
    val status = onboardingStatusFromStorage()?.let { getStepStatus(it) }
      ?: getTrainingStepStatus(documentsStep.status, training)
    return find(TRAINING)
      .let {
        TrainingStep(
          rank = it.rank,
          title = it.title,
          subTitle = it.subTitle,
          status = status,
          training = training
        )
      }
  }

  /**
   * Training stays disabled until documents are COMPLETED, and then becomes COMPLETED if the
   * training is finished, otherwise ONGOING. For example, documents REJECTED gives DISABLED
   * whatever the training progress.
   */
  private fun getTrainingStepStatus(
    docVerifyStepStatus: OnboardingStepStatus,
    training: TrainingProgress
  ): OnboardingStepStatus = when (docVerifyStepStatus) {
    DISABLED, ONGOING, REJECTED -> DISABLED
    COMPLETED -> if (training.completed) COMPLETED else ONGOING
  }

  /**
   * Maps the stored server status onto a training-step status. The when has no else branch, so
   * each enum constant needs a branch here.
   */
  private fun getStepStatus(onboardingStatus: OnboardingStatusDataModel): OnboardingStepStatus = when (onboardingStatus) {
    trainee -> ONGOING
    documents_verified, form_submitted, new_lead -> DISABLED
    ready, acquired, completed -> COMPLETED
  }

  override suspend fun accept(status: OnboardingStatusDataModel) {
    // Writes on the IO dispatcher. A failed write is logged and recorded but not rethrown, so
    // acceptRawOnboarding still goes on to map and publish the record.
    withContext(Dispatchers.IO) {
      try {
        appState.putString(KEY_ONBOARDING_STATUS, status.name)
      } catch (e: Exception) {
        logger.error(
          e,
          hashMapOf(),
          LogMessages.get("Error while setting onboarding status"),
          "OnboardingRepositoryImpl"
        )
        RecordingExceptionHandler.invoke(e)
      }
    }
  }

  private suspend fun onboardingStatusFromStorage(): OnboardingStatusDataModel? {
    // An absent key gives null. valueOf throws IllegalArgumentException if the stored text is not
    // a constant name.
    return appState.getString(KEY_ONBOARDING_STATUS).map { OnboardingStatusDataModel.valueOf(it) }.orElse(null)
  }

  private suspend fun getPrimaryRole(): RoleApiItem? {
    // Converts the primary role back to its API form with the mapper. An absent role gives null,
    // which triggerRefresh and markZalvaTixComplete turn into IllegalStateException.
    return authRepository.getPrimaryRole().map { roleMapper.reverseMap(it) }.orElse(null)
  }
}
