/*
 * Assembles the onboarding container router. It creates a state dispatcher and wraps that
 * dispatcher's stateDispatcher in a state store. It then builds an analytics object tied to the
 * onboardee ID, plus document and verification services, with both services running over the
 * caller's HttpClient and JsonHolder.json. build calls the three public helper methods below, each
 * of which constructs one collaborator, and then passes the results together with the dependency's
 * listener and params to OnboardingContainerRouter.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import e11.SecondaryApiFactory
import h01.DocumentService
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container.view.OnboardingContainerVMMapper
import iz0.OnboardingContainerAnalytics
import stream.LocaleStream
import onboarding.container.OnboardingContainerDependency
import app.cache3.OnboardingContainerRouter
import stream.LocaleStream
import onboarding.container.OnboardingContainerDependency
import app.cache3.OnboardingContainerRouter
import pz0.OnboardingContainerStateStore
import io.ktor.client.HttpClient
import qz0.OnboardingContainerPresenter
import firebase.FirebaseAnalyticsManager
import tz0.DocumentServiceFactory
import uz0.DocumentApiFactory
import v01.VerificationServiceFactory
import w01.VerificationApiFactory
import locale.LocaleModel
import x01.VerificationService
import yj0.JsonHolder

class OnboardingContainerBuilder {

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: OnboardingContainerDependency,
        presenter: OnboardingContainerPresenter,
        analytics: FirebaseAnalyticsManager,
        sharedAnalytics: Analytics
    ): OnboardingContainerRouter {

        // The router receives this whole dispatcher, while the state store receives only its
        // stateDispatcher, so both work through this single instance.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        val state = OnboardingContainerStateStore(
            dispatcher = dispatcher.stateDispatcher
        )

        val vmMapper = OnboardingContainerVMMapper()
        val listener = dependency.listener
        val params = dependency.params

        // onboardeeId is read from params once and fixed into the analytics object.
        val analyticsInteractor = createContainerAnalytics(
            analytics = analytics,
            sharedAnalytics = sharedAnalytics,
            onboardeeId = dependency.params.onboardeeId
        )

        // Both services share the one HttpClient passed in, so its configuration applies to every
        // request they make.
        val documentService = createDocumentService(httpClient)
        val verificationService = createVerificationService(httpClient)

        return OnboardingContainerRouter(
            dispatcher = dispatcher,
            errorHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            state = state,
            vmMapper = vmMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            documentService = documentService,
            verificationService = verificationService,
            analytics = analyticsInteractor
        )
    }

    /**
     * Combines two API objects built over the same client and JSON instance: one from
     * VerificationApiFactory and a secondary one from SecondaryApiFactory. They are passed to
     * VerificationServiceFactory.create by position, primary first, so swapping the arguments
     * would mix up their roles.
     */
    fun createVerificationService(client: HttpClient): VerificationService {
        val impl = VerificationApiFactory.create(
            json = JsonHolder.json,
            client = client
        )
        val secondary = SecondaryApiFactory.create(
            json = JsonHolder.json,
            client = client
        )

        return VerificationServiceFactory.create(impl, secondary)
    }

    /**
     * Unlike the verification service, this wraps a single API built from DocumentApiFactory.
     */
    fun createDocumentService(client: HttpClient): DocumentService {
        val impl = DocumentApiFactory.create(
            json = JsonHolder.json,
            client = client
        )

        return DocumentServiceFactory.create(impl)
    }

    /**
     * Passes all three values straight to the constructor and keeps no state of its own, so each
     * call returns a new instance.
     */
    fun createContainerAnalytics(
        analytics: FirebaseAnalyticsManager,
        sharedAnalytics: Analytics,
        onboardeeId: String
    ): OnboardingContainerAnalytics {
        return OnboardingContainerAnalytics(
            analytics = analytics,
            sharedAnalytics = sharedAnalytics,
            onboardeeId = onboardeeId
        )
    }
}
