/*
 * Builds a ProfileContainerInteractorMP by creating a state store, a role checker and an analytics
 * helper, then adding them to the collaborators the caller passes in. The params and listener are
 * not separate arguments; they are read from the ProfileContainerDependency, so that object must
 * carry both. Several inputs reach the interactor only indirectly, through the objects built here.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer

import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import h91.ProfileContainerAnalyticsHelper
import profile.container.ProfileContainerDependency
import h91.ProfileContainerInteractorMP
import h91.ProfileContainerPlatformDependency
import bankdetails.repo.BankDetailsRepo
import i91.ProfileContainerStateStore
import app.di.factories3.AlertDialogFactory
import j91.ProfileContainerPresenter
import j91.ProfileContainerRoleChecker
import m81.IsBankDetailsFeatureEnabled
import strings.StringsRepository
import firebase.FirebaseAnalyticsManager
import xl0.RolesRepo

class ProfileContainerBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: ProfileContainerDependency,
        presenter: ProfileContainerPresenter,
        platformDependency: ProfileContainerPlatformDependency,
        fullScreenLoader: FullScreenLoader,
        bankDetailsRepo: BankDetailsRepo,
        rolesRepo : RolesRepo,
        isBankDetailsFeatureEnabled: IsBankDetailsFeatureEnabled,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        alertDialog: AlertDialogFactory,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository
    ): ProfileContainerInteractorMP {
        val factory = StateVmFactory.createStateVMInteractorDispatcher()

        val stateStore = ProfileContainerStateStore(stateDispatcher = factory.stateDispatcher)

        // The same rolesRepo instance also goes to the interactor as roleRepo, so the checker and
        // the interactor read one repository.
        val roleChecker = ProfileContainerRoleChecker(
            platformDependency,
            roleRepo = rolesRepo
        )

        val params = dependency.params

        val listener = dependency.listener

        // analytics, firebaseAnalyticsManager and platformNudgeManager are not passed to the
        // interactor on their own; they reach it only through this helper.
        val analyticsHelper = ProfileContainerAnalyticsHelper(
            analytics,
            firebaseAnalyticsManager,
            platformNudgeManager
        )

        // The alertDialog argument is forwarded under the name alertDialogFactory, and the factory
        // object itself serves as the interactorDispatcher, while the store built above uses its
        // stateDispatcher.
        return ProfileContainerInteractorMP(
            interactorDispatcher = factory,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateStore = stateStore,
            roleChecker = roleChecker,
            presenter = presenter,
            listener = listener,
            params = params,
            platformDependency = platformDependency,
            fullScreenLoader = fullScreenLoader,
            bankDetailsRepo = bankDetailsRepo,
            roleRepo = rolesRepo,
            isBankDetailsFeatureEnabled = isBankDetailsFeatureEnabled,
            analyticsHelper = analyticsHelper,
            alertDialogFactory = alertDialog,
            stringsRepo = stringsRepo
        )
    }
}
