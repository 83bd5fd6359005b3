/*
 * Assembles the suspension screen. build creates a state dispatcher typed on SuspensionViewState
 * and SuspensionPluginUiAction, and gives its stateDispatcher to SuspensionStateHelper as
 * statePublisher. It then passes the dispatcher, a new SuspensionVMMapper, the dependency's params
 * and listener, and an analytics helper into SuspensionInteractor. The caller's repository, UI
 * utility, redirection URL builder and strings repository go in with them.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.suspension

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.view.SuspensionVMMapper
import lv0.SuspensionAnalyticsHelper
import suspension.SuspensionDependency
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor
import suspension.SuspensionPresenter
import pv0.SuspensionStateHelper
import firebase.FirebaseAnalyticsManager
import vj1.RedirectionUrlBuilder
import app.suspension.SuspensionRepository

internal class SuspensionBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: SuspensionDependency,
        presenter: SuspensionPresenter,
        suspensionRepo: SuspensionRepository,
        uiUtility: UiUtility,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: Analytics,
        redirectionUrlBuilder: RedirectionUrlBuilder,
        stringsRepo: StringsRepository,
    ): SuspensionInteractor {

        val stateVMInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<SuspensionViewState, SuspensionViewState, SuspensionPluginUiAction>()

        // The helper receives the dispatcher's stateDispatcher as statePublisher, so it and the
        // interactor work on one dispatcher.
        val stateHelper = SuspensionStateHelper(
            statePublisher = stateVMInteractorDispatcher.stateDispatcher,
        )
        val mapper = SuspensionVMMapper()
        val params = dependency.params
        val listener = dependency.listener

        // Analytics comes first and the Firebase manager second, the reverse of build's parameter
        // order. This order must match SuspensionAnalyticsHelper's constructor.
        val analyticsHelper = SuspensionAnalyticsHelper(analytics, firebaseAnalyticsManager)

        // The call is positional, so the argument order must follow SuspensionInteractor's
        // constructor.
        return SuspensionInteractor(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            params,
            stateHelper,
            mapper,
            presenter,
            suspensionRepo,
            listener,
            uiUtility,
            analyticsHelper,
            redirectionUrlBuilder,
            stringsRepo,
        )
    }
}
