/*
 * Assembles the premium subscription landing home interactor from an error handler, a locale
 * stream, a presenter, a strings repository and the dependency's listener and params. Screen
 * strings are fetched once at build time and handed to MapLifeCycleEvent, which serves as the
 * interactor's mapper. The dispatcher from StateVmFactory is shared between the interactor and the
 * state holder.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import jh1.PremiumSubscriptionLandingHomeDependency
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.PremiumSubscriptionLandingHomeInteractor
import kh1.PremiumSubscriptionLandingHomeStateHolder
import lh1.MapLifeCycleEvent
import lh1.PremiumSubscriptionLandingHomePresenter
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.view.PremiumSubscriptionLandingHomeStrings
import stream.LocaleStream
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.view.PremiumSubscriptionLandingHomeStrings
import stream.LocaleStream
import locale.LocaleModel

internal class PremiumSubscriptionLandingHomeBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PremiumSubscriptionLandingHomeDependency,
        presenter: PremiumSubscriptionLandingHomePresenter,
        stringsRepo: StringsRepository
    ): PremiumSubscriptionLandingHomeInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Looked up under the fixed key premium_subscription_landing_home; the as cast throws
        // ClassCastException if the repository returns any other strings type, so the key and the
        // class must be changed together.
        val strings =
            stringsRepo.getScreenStrings(screenName = "premium_subscription_landing_home") as PremiumSubscriptionLandingHomeStrings
        // No repository is built here, and this interactor receives no HTTP client.
        return PremiumSubscriptionLandingHomeInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = PremiumSubscriptionLandingHomeStateHolder(dispatcher.getStateDispatcher()),
            mapper = MapLifeCycleEvent(strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
