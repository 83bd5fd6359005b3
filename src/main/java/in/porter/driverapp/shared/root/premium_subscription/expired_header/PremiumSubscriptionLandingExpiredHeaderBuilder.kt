/*
 * Builds the presenter for the expired header of the premium subscription landing screen. It is
 * wired like the active header builder, but with expired-header types and its own strings key. A
 * new interactor dispatcher is created per build call, and its stateDispatcher goes to the state
 * holder, so the presenter and holder share one dispatcher.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.expired_header

import expiredheader.ExpiredHeaderDependency
import expiredheader.ExpiredHeaderPresenter
import expiredheader.ExpiredHeaderScreenStrings
import expiredheaderstate.ExpiredHeaderStateHolder
import expiredheaderview.ExpiredHeaderStringsMapper
import expiredheaderview.ExpiredHeaderViewPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository

class PremiumSubscriptionLandingExpiredHeaderBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: ExpiredHeaderDependency,
        presenter: ExpiredHeaderViewPresenter,
        stringsRepo: StringsRepository
    ): ExpiredHeaderPresenter {
        // The presenter takes this instance directly, and the state holder takes it through its
        // stateDispatcher.
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The strings are looked up by the expired-header key and cast, which throws
        // ClassCastException on any other type. The listener and params come unchanged from the
        // dependency.
        return ExpiredHeaderPresenter(
            interactorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            ExpiredHeaderStateHolder(interactorDispatcher.stateDispatcher),
            ExpiredHeaderStringsMapper(
                stringsRepo.getScreenStrings(
                    "premium_subscription_landing_expired_header"
                ) as ExpiredHeaderScreenStrings
            ),
            presenter,
            dependency.listener,
            dependency.params
        )
    }
}
