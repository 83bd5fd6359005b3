/*
 * Wires the premium subscription landing screen: build turns an HTTP client, a locale stream, an
 * error handler, a presenter and the dependency's listener and params into a
 * PremiumSubscriptionLandingInteractor. One dispatcher obtained from StateVmFactory goes to the
 * interactor, and its getStateDispatcher result goes to the state holder, so the two share it. The
 * repository comes from createRepository, using the app user carried in dependency.params.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing

import statevm.StateVmFactory
import gh1.PremiumSubscriptionLandingDependency
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.PremiumSubscriptionLandingInteractor
import hh1.PremiumSubscriptionLandingStateHolder
import app.data.AppUser
import ih1.PremiumSubscriptionLandingPresenter
import `in`.porter.driverapp.shared.root.premium_subscription.data.PremiumSubscriptionRepoFactory
import `in`.porter.driverapp.shared.root.premium_subscription.data.PremiumSubscriptionServiceFactory
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVMMapper
import subscriptionrepo.SubscriptionRepository as PremiumSubscriptionRepository
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import io.ktor.client.HttpClient
import locale.LocaleModel
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import locale.LocaleModel
import yj0.JsonConfig

internal class PremiumSubscriptionLandingBuilder {

    /**
     * Layers the repository over a service that the two factories assemble from the client, the
     * user and the shared JsonConfig.json instance; callers see only the repository type, aliased
     * from subscriptionrepo.SubscriptionRepository.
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
        presenter: PremiumSubscriptionLandingPresenter,
        dependency: PremiumSubscriptionLandingDependency
    ): PremiumSubscriptionLandingInteractor {
        // Must come before the constructor call, since the state holder needs the state dispatcher
        // of this same dispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The repository is created with named arguments, so their order need not match
        // createRepository's parameter list.
        return PremiumSubscriptionLandingInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            listener = dependency.listener,
            stateHolder = PremiumSubscriptionLandingStateHolder(dispatcher.getStateDispatcher()),
            mapper = PremiumSubscriptionLandingVMMapper(),
            presenter = presenter,
            params = dependency.params,
            repo = createRepository(
                appUser = dependency.params.appUser,
                httpClient = httpClient
            )
        )
    }
}
