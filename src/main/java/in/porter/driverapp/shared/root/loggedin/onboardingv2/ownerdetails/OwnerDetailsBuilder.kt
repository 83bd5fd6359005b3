/*
 * Assembles the owner-details interactor. build creates one state dispatcher, passes its
 * stateDispatcher to a data source seeded with the dependency's params, and hands the dispatcher
 * itself to the interactor so both work on the same state. It loads two string bundles by key; the
 * owner-details bundle reaches the interactor only through the strings provider, while the
 * onboarding bundle is also passed in directly. Analytics joins the dependency's onboarding
 * analytics with nudge, event, attribution and country collaborators. Unlike create-driver, this
 * builder takes no HTTP client and builds no repository.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails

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
import country.CountryRepo
import stream.LocaleStream
import ownerdetailsinteractor.OwnerDetailsDependency
import ownerdetailsinteractor.OwnerDetailsInteractorMP
import ownerdetailsanalytics.OwnerDetailsAnalytics
import locale.LocaleModel
import attribution.AttributionEventTracker
import ownerdetailsdata.OwnerDetailsDataSource
import ownerdetailsui.OwnerDetailsPresenter
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.view.OwnerDetailsStrings
import ownerdetailsui.OwnerDetailsStringsProvider
import statevm.StateVmFactory

class OwnerDetailsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: OwnerDetailsDependency,
        presenter: OwnerDetailsPresenter,
        uiUtility: UiUtility,
        uploadOnboardingDocumentsToS3: EvmeLioUploaderAdapter,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder,
        attributionEventTracker: AttributionEventTracker,
        countryRepo: CountryRepo
    ): OwnerDetailsInteractorMP {
        // Each build call makes its own dispatcher.
        val stateMI = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the "owner_details" key yields anything other than
        // OwnerDetailsStrings.
        val ownerDetailStrings = stringsRepo.getScreenStrings("owner_details") as OwnerDetailsStrings
        val onboardingStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingStrings
        // The data source goes in as stopState and the strings provider as revertState; a new
        // ValidateName is created for every interactor.
        return OwnerDetailsInteractorMP(
            setState = stateMI,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stopState = OwnerDetailsDataSource(
                ownerDetailsParam = dependency.params,
                setState = stateMI.stateDispatcher
            ),
            changeAppLanguage = localeStream,
            revertState = OwnerDetailsStringsProvider(
                ownerDetailStrings = ownerDetailStrings,
                onboardingStrings = onboardingStrings
            ),
            presenter = presenter,
            dependency = dependency,
            analytics = OwnerDetailsAnalytics(
                onboardingAnalytics = dependency.onboardingAnalytics,
                platformNudgeManager = platformNudgeManager,
                eventRecorder = eventRecorder,
                attributionEventTracker = attributionEventTracker,
                countryRepo = countryRepo
            ),
            uiUtility = uiUtility,
            uploadOnboardingDocumentsToS3 = uploadOnboardingDocumentsToS3,
            validateName = ValidateName(),
            onboardingStrings = onboardingStrings
        )
    }
}
