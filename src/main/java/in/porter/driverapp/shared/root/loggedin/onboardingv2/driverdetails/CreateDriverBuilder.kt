/*
 * Builds the create-driver interactor along with the repository, data source, strings provider and
 * analytics it needs. build creates one state dispatcher, gives its stateDispatcher to the data
 * source and hands the dispatcher itself to the interactor, so both share one state. It loads two
 * string bundles by key, and each goes both into the strings provider and directly into the
 * interactor. The repository comes from createDriverApi, which makes a new HTTP service and
 * repository per call. Analytics joins the dependency's onboarding analytics with the nudge,
 * attribution, event and app-config collaborators.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import strings.StringsRepository
import documentuploader.EvmeLioUploaderAdapter
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import onboardingstrings.OnboardingStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.validation.usecase.ValidateName
import zalvaTix.CreateDriverDependency
import createdriver.CreateDriverInteractorMP
import createdriveranalytics.CreateDriverAnalytics
import createdriverrepofactory.CreateDriverRepositoryFactory
import createdriverservice.CreateDriverServiceFactory
import createdriverrepo.CreateDriverRepository
import createdriverdata.CreateDriverDataSource
import io.ktor.client.HttpClient
import createdriverui.CreateDriverPresenter
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view.CreateDriverStrings
import createdriverui.CreateDriverStringsProvider
import analytics3.AppConfigRepo
import locale.LocaleModel
import attribution.AttributionEventTracker
import `in`.porter.kmputils.commons.serde.JsonFactory
import mobilevalidation.MobileValidator
import statevm.StateVmFactory
import stream.LocaleStream

class CreateDriverBuilder {

    /**
     * Creates the service over the given client with JsonFactory's JSON configuration and wraps it
     * in a repository; nothing is cached, so each build gets its own.
     */
    fun createDriverApi(httpClient: HttpClient): CreateDriverRepository =
        CreateDriverRepositoryFactory.create(
            CreateDriverServiceFactory.create(
                httpClient = httpClient,
                json = JsonFactory.getJson()
            )
        )

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: CreateDriverDependency,
        presenter: CreateDriverPresenter,
        uiUtility: UiUtility,
        uploadOnboardingDocumentsToS3: EvmeLioUploaderAdapter,
        validateMobile: MobileValidator,
        platformNudgeManager: PlatformNudgeManager,
        adjustEventTracker: AttributionEventTracker,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder,
        appConfigRepo: AppConfigRepo
    ): CreateDriverInteractorMP {
        // One dispatcher per build call, shared by the data source and the interactor.
        val stateMI = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the "create_driver" key yields a type other than
        // CreateDriverStrings.
        val createDriverStrings = stringsRepo.getScreenStrings("create_driver") as CreateDriverStrings
        // Loaded under the same "onboarding" key that the other onboarding screens use.
        val onboardingStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingStrings
        // The data source is passed as stopState and the strings provider as revertState.
        // ValidateName is created fresh here, while the mobile validator and the uploader come
        // from the caller unchanged.
        return CreateDriverInteractorMP(
            setState = stateMI,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stopState = CreateDriverDataSource(
                setState = stateMI.stateDispatcher,
                createDriverParam = dependency.params
            ),
            changeAppLanguage = localeStream,
            revertState = CreateDriverStringsProvider(
                createDriverStrings = createDriverStrings,
                onboardingStrings = onboardingStrings
            ),
            presenter = presenter,
            dependency = dependency,
            createDriverRepository = createDriverApi(httpClient),
            analytics = CreateDriverAnalytics(
                onboardingAnalytics = dependency.onboardingAnalytics,
                platformNudgeManager = platformNudgeManager,
                adjustEventTracker = adjustEventTracker,
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo
            ),
            uiUtility = uiUtility,
            uploadOnboardingDocumentsToS3 = uploadOnboardingDocumentsToS3,
            validateName = ValidateName(),
            validateMobile = validateMobile,
            createDriverStrings = createDriverStrings,
            onboardingStrings = onboardingStrings
        )
    }
}
