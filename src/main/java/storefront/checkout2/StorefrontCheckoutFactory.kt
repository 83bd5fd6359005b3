/*
 * Wires a StorefrontCheckoutInteractor from platform services and a checkout dependency. Each
 * build call creates a fresh dispatcher set, looks up the checkout screen strings, and builds the
 * reducer, mapper and analytics the interactor needs. The listener, params and repo are taken from
 * the dependency.
 */
package storefront.checkout2

import analytics7.EventRecorder2
import app.payment.placeholder.EmptyContainerViewModel
import app.state4.DispatcherFactory
import storefront.checkout.analytics.StorefrontCheckoutAnalytics
import app.ui2.UiActions
import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.view.StorefrontCheckoutStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import role.RolesRepository
import storefront.checkout3.StorefrontCheckoutMapper
import storefront.checkout3.StorefrontCheckoutActions

class StorefrontCheckoutFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: StorefrontCheckoutDependency,
        presenter: StorefrontCheckoutActions,
        uiUtility: UiActions,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder2,
        rolesRepo: RolesRepository
    ): StorefrontCheckoutInteractor {
        // One dispatcher set is shared: its stateDispatcher drives the reducer below, while the
        // whole set goes to the interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The strings repository must return a StorefrontCheckoutStrings for the
        // storefront_checkout key, or the cast throws ClassCastException.
        val screenStrings: StorefrontCheckoutStrings =
            stringsRepo.getScreenStrings("storefront_checkout") as StorefrontCheckoutStrings
        // The mapper is built from the screen strings looked up above, and analytics from the
        // event recorder and roles repository.
        return StorefrontCheckoutInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = EmptyContainerViewModel(dispatchers.stateDispatcher),
            vmMapper = StorefrontCheckoutMapper(screenStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            repo = dependency.repo,
            uiUtility = uiUtility,
            analytics = StorefrontCheckoutAnalytics(eventRecorder, rolesRepo)
        )
    }
}
