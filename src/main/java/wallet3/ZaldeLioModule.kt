/*
 * Supplies the wallet container graph. It provides the shared interactor built by ZaldeLioFactory
 * from parent network clients, analytics, the locale stream and app config. It also provides a
 * failure listener that lives inside that interactor, EarningsAnalytics over an event recorder,
 * and an invoice repository over a Ktor HttpClient. The router gets the loading, failure and
 * wallet-view child builders, each given this component as its parent. Every provider is
 * ZaldeLioScope, so the failure listener and the router both refer to the one interactor instance
 * in the graph.
 */
package wallet3

import analytics7.EventRecorder2
import app.analytics.earnings.EarningsAnalytics
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.mapper.constant.ResultMapper
import app.zaldelio.ZaldeLioDependency
import app.zaldelio.ZaldeLioFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container.ZaldeLioView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor
import invoices.InvoicesApiImpl
import io.ktor.client.HttpClient
import wallet.invoices.InvoiceRepository
import wallet.invoices.InvoiceRepositoryImpl
import wallet.view.WalletViewBuilder

@Module
internal abstract class ZaldeLioModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        @ZaldeLioScope
        fun invoicesAnalytics(
            eventRecorder: EventRecorder2
        ): EarningsAnalytics {
            return EarningsAnalytics(eventRecorder)
        }

        @JvmStatic
        @Provides
        @ZaldeLioScope
        fun provideFailureListener(
            interactorMP: ZaldeLioInteractor
        ): FailureListener =
            interactorMP.FailureListenerImpl()

        @JvmStatic
        @Provides
        @ZaldeLioScope
        fun provideInteractorMP(
            parentComponent: ZaldeLioBuilder.ParentComponent,
            dependency: ZaldeLioDependency,
            presenter: ResultMapper
        ): ZaldeLioInteractor {
            // getAppConfig() and provideLocaleStream() are each called once, when the interactor
            // is first provided for this scope.
            return ZaldeLioFactory().build(
                omsHttpClient = parentComponent.omsOkHttpClient(),
                gatewayHttpClient = parentComponent.gatewayOkHttpClient(),
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                analytics = parentComponent.analytics(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
                appConfigDetails = parentComponent.getAppConfigRepo().getAppConfig()
            )
        }

        @JvmStatic
        @Provides
        @ZaldeLioScope
        fun providePendingInvoiceRepo(
            httpClient: HttpClient): InvoiceRepository {
            return InvoiceRepositoryImpl(
                service = InvoicesApiImpl(
                    httpClient = httpClient
                )
            )
        }

        @JvmStatic
        @Provides
        @ZaldeLioScope
        fun router(
            component: ZaldeLioBuilder.Component,
            view: ZaldeLioView,
            interactor: ZaldeLioInteractor2
        ): ZaldeLioRouter = ZaldeLioRouter(
            view,
            LoadingBuilder(component),
            FailureBuilder(component),
            WalletViewBuilder(component),
            interactor,
            component
        )
    }
}
