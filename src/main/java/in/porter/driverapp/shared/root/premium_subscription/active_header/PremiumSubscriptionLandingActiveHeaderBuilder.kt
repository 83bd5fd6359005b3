/*
 * Builds the presenter for the active header of the premium subscription landing screen. It joins
 * the caller's exception handler, locale stream, view presenter and strings with a new interactor
 * dispatcher. That dispatcher's stateDispatcher goes to the state holder, so the presenter and its
 * holder work through one dispatcher.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.active_header

import activeheader.ActiveHeaderDependency
import activeheader.ActiveHeaderPresenter
import activeheader.ActiveHeaderScreenStrings
import activeheaderstate.ActiveHeaderStateHolder
import activeheaderview.ActiveHeaderStringsMapper
import activeheaderview.ActiveHeaderViewPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository

class PremiumSubscriptionLandingActiveHeaderBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: ActiveHeaderDependency,
        presenter: ActiveHeaderViewPresenter,
        stringsRepo: StringsRepository
    ): ActiveHeaderPresenter {
        // A new dispatcher is made on each build call, and the presenter and state holder below
        // share this one instance.
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The strings lookup for this key is cast, which throws ClassCastException if the
        // repository returns any other type. The listener and params pass unchanged from the
        // dependency.
        return ActiveHeaderPresenter(
            interactorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            ActiveHeaderStateHolder(interactorDispatcher.stateDispatcher),
            ActiveHeaderStringsMapper(
                stringsRepo.getScreenStrings("premium_subscription_landing_active_header") as ActiveHeaderScreenStrings
            ),
            presenter,
            dependency.listener,
            dependency.params
        )
    }
}
