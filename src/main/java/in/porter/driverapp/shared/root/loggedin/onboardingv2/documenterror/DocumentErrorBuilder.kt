/*
 * Assembles the interactor for the document-error screen, using the collaborators the caller
 * passes in and objects that build creates itself. build makes one state dispatcher and loads two
 * screen-string bundles by key. It gives the dispatcher's stateDispatcher to the data source and
 * the dispatcher itself to the interactor, so both work on the same state. Analytics and an
 * HTTP-backed repository come from the two helper methods, and each call makes new instances. The
 * builder keeps no fields, so every build call returns an interactor with its own state and
 * repository.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror

import strings.StringsRepository
import documenterrordata.DocumentErrorDataSource
import documentuploader.EvmeLioUploaderAdapter
import analytics7.EventRecorder
import documenterror.ui.DocumentErrorPresenter
import analytics7.EventRecorder
import documenterror.ui.DocumentErrorPresenter
import documenterrorui.DocumentErrorStringsProvider
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import onboardingstrings.OnboardingStrings
import onboarding.analytics.OnboardingAnalytics
import documenterrorrepo.DocumentErrorRepository
import io.ktor.client.HttpClient
import documenterrorinteractor.DocumentErrorDependency
import documenterrorinteractor.DocumentErrorInteractorMP
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorStrings
import locale.LocaleModel
import documenterroranalytics.DocumentErrorAnalytics
import `in`.porter.kmputils.commons.serde.JsonFactory
import documenterrorrepofactory.DocumentErrorRepositoryFactory
import documenterrorservice.DocumentErrorServiceFactory
import stream.LocaleStream

class DocumentErrorBuilder {

    /**
     * Wraps the onboarding analytics and the event recorder into this screen's analytics object;
     * build passes dependency.onboardingAnalytics as the first argument.
     */
    fun createOnboardingAnalytics(
        onboardingAnalytics: OnboardingAnalytics,
        eventRecorder: EventRecorder
    ): DocumentErrorAnalytics {
        return DocumentErrorAnalytics(
            onboardingAnalytics,
            eventRecorder
        )
    }

    /**
     * Builds the service over the given client with the JSON configuration from JsonFactory, then
     * wraps it in a repository; each call makes a new service and repository.
     */
    fun createDocumentErrorApi(httpClient: HttpClient): DocumentErrorRepository =
        DocumentErrorRepositoryFactory.create(
            DocumentErrorServiceFactory.create(
                httpClient = httpClient,
                json = JsonFactory.getJson()
            )
        )

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: DocumentErrorDependency,
        presenter: DocumentErrorPresenter,
        uiUtility: UiUtility,
        uploadOnboardingDocumentsToS3: EvmeLioUploaderAdapter,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): DocumentErrorInteractorMP {
        // Each build call gets its own dispatcher, so no two interactors share state through it.
        val stateMI = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns some other type for this
        // key, so the key and DocumentErrorStrings must stay matched.
        val documentErrorStrings = stringsRepo.getScreenStrings("document_error") as DocumentErrorStrings
        // The same "onboarding" bundle goes both into the strings provider and directly into the
        // interactor below.
        val onboardingStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingStrings
        // The data source writes state through the dispatcher's stateDispatcher and starts from
        // the params carried by the dependency.
        val dataSource = DocumentErrorDataSource(
            setState = stateMI.stateDispatcher,
            documentErrorParam = dependency.params
        )
        val stringsProvider = DocumentErrorStringsProvider(
            documentErrorStrings = documentErrorStrings,
            onboardingStrings = onboardingStrings
        )
        // The analytics object and the repository are built inline here through the helper
        // methods, so each interactor gets fresh ones tied to this httpClient and eventRecorder.
        return DocumentErrorInteractorMP(
            setState = stateMI,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            changeAppLanguage = localeStream,
            documentErrorDataSource = dataSource,
            stringsProvider = stringsProvider,
            presenter = presenter,
            dependency = dependency,
            analytics = createOnboardingAnalytics(dependency.onboardingAnalytics, eventRecorder),
            uiUtility = uiUtility,
            documentErrorRepository = createDocumentErrorApi(httpClient),
            uploadOnboardingDocumentsToS3 = uploadOnboardingDocumentsToS3,
            onboardingStrings = onboardingStrings
        )
    }
}
