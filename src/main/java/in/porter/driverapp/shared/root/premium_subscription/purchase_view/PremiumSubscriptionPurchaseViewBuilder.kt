/*
 * Assembles the premium subscription purchase view interactor with its collaborators: a
 * subscription repository, an analytics tracker, screen strings, a UI utility and a mapper. build
 * obtains one dispatcher from StateVmFactory and passes it to the interactor. The state holder
 * receives that dispatcher's state dispatcher plus dependency.params. The fetched strings feed
 * PremiumSubscriptionPurchaseViewMapper, and createRepository and createAnalyticsTracker are
 * invoked inside the constructor call, once per build.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.purchase_view

import subscriptionrepo.SubscriptionRepository as PremiumSubscriptionRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.data.AppUser
import uiutility.UiUtility
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.data.AppUser
import uiutility.UiUtility
import strings.StringsRepository
import `in`.porter.driverapp.shared.root.premium_subscription.data.PremiumSubscriptionRepoFactory
import `in`.porter.driverapp.shared.root.premium_subscription.data.PremiumSubscriptionServiceFactory
import stream.LocaleStream
import ph1.PremiumSubscriptionPurchaseViewAnalyticsTracker
import ph1.PremiumSubscriptionPurchaseViewDependency
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_view.PremiumSubscriptionPurchaseViewInteractor
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_view.PremiumSubscriptionPurchaseViewStrings
import qh1.PremiumSubscriptionPurchaseViewStateHolder
import io.ktor.client.HttpClient
import rh1.PremiumSubscriptionPurchaseViewMapper
import rh1.PremiumSubscriptionPurchaseViewPresenter
import locale.LocaleModel
import yj0.JsonConfig

internal class PremiumSubscriptionPurchaseViewBuilder {

    /**
     * Wraps the given Analytics in the screen-specific tracker that the interactor receives as
     * analyticsTracker.
     */
    fun createAnalyticsTracker(
        analytics: Analytics
    ): PremiumSubscriptionPurchaseViewAnalyticsTracker {
        return PremiumSubscriptionPurchaseViewAnalyticsTracker(analytics = analytics)
    }

    /**
     * Builds the service from the client, the app user and the shared JsonConfig.json, then lets
     * the repository factory wrap it.
     */
    fun createRepository(
        httpClient: HttpClient, appUser: AppUser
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
        dependency: PremiumSubscriptionPurchaseViewDependency,
        presenter: PremiumSubscriptionPurchaseViewPresenter,
        uiUtility: UiUtility,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): PremiumSubscriptionPurchaseViewInteractor {
        // Obtained before anything else, because the state holder below is built from this
        // dispatcher's state dispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Fetched with the key premium_subscription_purchase_view; the as cast throws
        // ClassCastException when the returned object is not
        // PremiumSubscriptionPurchaseViewStrings.
        val strings =
            stringsRepo.getScreenStrings(screenName = "premium_subscription_purchase_view") as PremiumSubscriptionPurchaseViewStrings

        // params from the dependency reach three places: the state holder, the interactor itself
        // and, through appUser, the repository.
        return PremiumSubscriptionPurchaseViewInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = PremiumSubscriptionPurchaseViewStateHolder(
                dispatcher = dispatcher.getStateDispatcher(),
                params = dependency.params
            ),
            mapper = PremiumSubscriptionPurchaseViewMapper(strings = strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            subscriptionRepository = createRepository(
                httpClient, dependency.params.appUser
            ),
            uiUtility = uiUtility,
            analyticsTracker = createAnalyticsTracker(analytics)
        )
    }
}
