/*
 * Builds the premium subscription purchase container interactor together with the subscription
 * repository it uses. build takes the client, the error handler, the locale stream, the presenter
 * and a dependency whose params supply the app user. It obtains one dispatcher from
 * StateVmFactory, shares it with PremiumSubscriptionPurchaseContainerStateHolder through
 * getStateDispatcher, and passes PremiumSubscriptionPurchaseContainerVMMapper as the mapper.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.purchase_container

import subscriptionrepo.SubscriptionRepository as PremiumSubscriptionRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.AppUser
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.AppUser
import `in`.porter.driverapp.shared.root.premium_subscription.data.PremiumSubscriptionRepoFactory
import `in`.porter.driverapp.shared.root.premium_subscription.data.PremiumSubscriptionServiceFactory
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_container.view.PremiumSubscriptionPurchaseContainerVMMapper
import mh1.PremiumSubscriptionPurchaseContainerDependency
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_container.PremiumSubscriptionPurchaseContainerInteractor
import nh1.PremiumSubscriptionPurchaseContainerStateHolder
import oh1.PremiumSubscriptionPurchaseContainerPresenter
import stream.LocaleStream
import io.ktor.client.HttpClient
import locale.LocaleModel
import stream.LocaleStream
import locale.LocaleModel
import yj0.JsonConfig

internal class PremiumSubscriptionPurchaseContainerBuilder {

    /**
     * Same chain as the landing builder: the service is made from the client, the user and
     * JsonConfig.json, then wrapped by the repository factory.
     */
    fun createRepository(
        httpClient: HttpClient,
        appUser: AppUser
    ): PremiumSubscriptionRepository {
        return PremiumSubscriptionRepoFactory.create(
            service = PremiumSubscriptionServiceFactory.create(
                httpClient = httpClient,
                appUser = appUser,
                json = JsonConfig.json
            )
        )
    }

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PremiumSubscriptionPurchaseContainerDependency,
        presenter: PremiumSubscriptionPurchaseContainerPresenter
    ): PremiumSubscriptionPurchaseContainerInteractor {
        // Holds the dispatcher returned by createStateVMInteractorDispatcher; it is obtained first
        // because the state holder is built from its getStateDispatcher result.
        val stateVMInteractor = StateVmFactory.createStateVMInteractorDispatcher()
        // createRepository is called positionally below, so the argument order, httpClient then
        // appUser, must keep matching its parameter list.
        return PremiumSubscriptionPurchaseContainerInteractor(
            dispatcher = stateVMInteractor,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = PremiumSubscriptionPurchaseContainerStateHolder(stateVMInteractor.getStateDispatcher()),
            mapper = PremiumSubscriptionPurchaseContainerVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            subscriptionRepository = createRepository(httpClient, dependency.params.appUser)
        )
    }
}
