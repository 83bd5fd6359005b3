/*
 * Assembles an IncentiveInteractor in a fixed sequence. It obtains a state-VM interactor
 * dispatcher, creates a state holder bound to that dispatcher's stateDispatcher, and creates a
 * view-model mapper and an analytics wrapper. It then unpacks params and listener from the
 * dependency and hands everything to the interactor. Because of this sequence, the holder and the
 * interactor work against the one dispatcher obtained in this call.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import incentive.IncentiveAnalytics
import incentives2.IncentiveDependency
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import incentive.IncentivePlatformDependency
import statevm.StateVmFactory
import incentivestate.IncentiveStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import incentivepresenter.IncentivePresenter
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveVMMapper
import firebase.FirebaseAnalyticsManager

class IncentiveBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: IncentiveDependency,
        presenter: IncentivePresenter,
        incentivePlatformDependency: IncentivePlatformDependency,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository,
    ): IncentiveInteractor {
        val mviInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The holder takes the stateDispatcher of the same dispatcher that the interactor receives
        // below. Building it from a separate dispatcher would leave the holder and the interactor
        // on different dispatchers.
        val stateHolder = IncentiveStateHolder(stateDispatcher = mviInteractorDispatcher.stateDispatcher)
        val mapper = IncentiveVMMapper()
        val params = dependency.params
        val listener = dependency.listener
        // The three collaborators are passed positionally, so their order must match the
        // IncentiveAnalytics constructor. The interactor gets only this wrapper, never the raw
        // Analytics object.
        val incentiveAnalytics = IncentiveAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        return IncentiveInteractor(
            stateVMInteractorDispatcher = mviInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateHolder = stateHolder,
            mapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            incentivePlatformDependency = incentivePlatformDependency,
            incentiveAnalytics = incentiveAnalytics,
            stringsRepo = stringsRepo
        )
    }
}
