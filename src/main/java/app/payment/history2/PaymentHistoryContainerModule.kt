/*
 * Supplies the container's router, its shared interactor, and the listeners that child screens use
 * to report back. The router gets the component itself as the parent for its loading, failure and
 * payment history builders. The interactor takes its HTTP client, exception handler, locale stream
 * and strings from the parent component.
 */
package app.payment.history2

import app.di.paymenthistory.PaymentHistoryBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.payment.history.PaymentHistoryContainerFactory
import app.payment.history.PaymentHistoryContainerListener
import app.payment.history.PaymentHistoryContainerParams
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import failure.FailureListener
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor
import paymenthistory2.PaymentHistoryListener
import root.config.TeldeNia
import weekly.summary.state.WeeklySummaryViewState
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView

@Module
internal abstract class PaymentHistoryContainerModule {

    @Module
    companion object{
        @Provides
        @JvmStatic
        @Singleton
        fun router(
            component: PaymentHistoryContainerBuilder.PaymentHistoryContainerComponent,
            view:PaymentHistoryContainerView,
            interactor: PaymentHistoryContainerRibInteractor
        ): PaymentHistoryContainerRouter {
            // A new builder is made for each child screen type, and each one shares this component
            // as its dependency.
            return PaymentHistoryContainerRouter(
                view = view,
                interactor = interactor,
                component = component,
                loadingBuilder = LoadingBuilder(component),
                failureBuilder = FailureBuilder(component),
                paymentHistoryViewBuilder = PaymentHistoryBuilder(component)
            )
        }

        @Provides
        @JvmStatic
        @Singleton
        fun providePaymentContainerInteractorMP(
            parentComponent: PaymentHistoryContainerBuilder.ParentComponent,
            presenter: WeeklySummaryViewState,
            listener: PaymentHistoryContainerListener,
            params: PaymentHistoryContainerParams,
            getAppUser:TeldeNia
        ): PaymentHistoryContainerInteractor {
            return PaymentHistoryContainerFactory().build(
                httpClient = parentComponent.omsOkHttpClient(),
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                listener = listener,
                params = params,
                stringsRepo = parentComponent.stringsRepo(),
                getAppUser = getAppUser
            )
        }

        /**
         * It is unscoped, so each injection gets a new DismissListener. Every one of them is an
         * inner object of the one shared interactor, so dismissals from the history screen reach
         * that interactor.
         */
        @Provides
        @JvmStatic
        fun providePaymentHistoryViewListener(
            interactorMP: PaymentHistoryContainerInteractor
        ): PaymentHistoryListener {
            return interactorMP.DismissListener()
        }


        /**
         * Failure-screen events are sent to the shared interactor through its inner
         * FailureListenerImpl, and each injection gets a fresh one.
         */
        @Provides
        @JvmStatic
        fun provideFailureListenerImpl(
            interactorMP: PaymentHistoryContainerInteractor
        ): FailureListener {
            return interactorMP.FailureListenerImpl()
        }
    }
}
