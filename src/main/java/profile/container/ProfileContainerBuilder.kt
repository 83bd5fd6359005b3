/*
 * Builds the profile container interactor. It creates dispatchers, loads the screen strings, and
 * constructs the state store, mapper and two analytics helpers, then passes these on with the
 * caller's dependencies. The same strings instance goes to both the mapper and the interactor. The
 * same dispatchers object supplies the state store's dispatcher. The caller's two analytics
 * trackers are shared by ProfileAnalytics and OnboardingAnalyticsImpl.
 */
package profile.container

import alertdialog.AlertDialogShower
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui6.FullScreenLoader
import bankdetails.repo.BankDetailsRepo
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import onboarding.analytics.OnboardingAnalyticsImpl
import profilecontainer.ProfileContainerMapper
import profilecontainer.ProfileContainerViewEvents
import role.RolesRepository
import state.placeholder.EmptyStateStore

/**
 * The builder holds no state, so every build call produces a fresh interactor with fresh
 * dispatchers, store, mapper and analytics objects.
 */
class ProfileContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: ProfileContainerDependency,
        presenter: ProfileContainerViewEvents,
        platformDependency: ProfileHostDependencies,
        fullScreenLoader: FullScreenLoader,
        bankDetailsRepo: BankDetailsRepo,
        rolesRepo: RolesRepository,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsTracker,
        alertDialog: AlertDialogShower,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        exponentialThrottleUseCase: ThrottleGate,
        eventRecorder: EventRecorder2
    ): ProfileContainerInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException at build time if the repository returns some other
        // string type for profile_container.
        val strings = stringsRepo.getScreenStrings("profile_container") as ProfileContainerStrings

        return ProfileContainerInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = EmptyStateStore(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = ProfileContainerMapper(
                strings = strings,
                platformDependency = platformDependency
            ),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            platformDependency = platformDependency,
            fullScreenLoader = fullScreenLoader,
            bankDetailsRepo = bankDetailsRepo,
            rolesRepo = rolesRepo,
            analytics = ProfileAnalytics(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                platformNudgeManager = platformNudgeManager,
                eventRecorder = eventRecorder
            ),
            alertDialog = alertDialog,
            localeStream = localeStream,
            strings = strings,
            onboardingAnalyticsImpl = OnboardingAnalyticsImpl(
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                newAnalyticsManager = analytics,
                onBoardeeId = dependency.params.onBoardeeId
            ),
            exponentialThrottleUseCase = exponentialThrottleUseCase,
        )
    }

}
