/*
 * Tells Dagger how to make the two scoped objects of the payment-cancellation graph. The shared
 * interactor is built from the parent component's coroutine exception handler, locale stream,
 * strings repository and event recorder, plus the bound shared dependency and events presenter.
 * The router takes the component, bound view and injected RIB interactor. Both carry
 * @PaymentCancellationScope, so each is created at most once per component and cached for later
 * requests.
 */
package app.paymentcancellation.confirmation

import app.payment.cancellation.PaymentLorriTroV2Events
import app.paymentcancellation.PaymentLorriTroV2Builder
import app.paymentcancellation.PaymentLorriTroV2Dependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor

@Module
internal abstract class PaymentCancellationModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @PaymentCancellationScope
        fun providePaymentLorriTroV2InteractorMP(
            parentComponent: PaymentCancellationBuilder.PaymentCancellationParentComponent,
            presenter: PaymentLorriTroV2Events,
            dependency: PaymentLorriTroV2Dependency,
        ): PaymentLorriTroV2Interactor {
            // A new PaymentLorriTroV2Builder is made for each call, but the scope means this runs
            // only once per component.
            return PaymentLorriTroV2Builder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                eventRecorder = parentComponent.eventRecorder()
            )
        }


        @JvmStatic
        @Provides
        @PaymentCancellationScope
        fun router(
            component: PaymentCancellationBuilder.PaymentCancellationComponent,
            view: ComposeBottomSheetContainer,
            interactor: PaymentCancellationRibInteractor,
        ): PaymentCancellationRouter {
            // Receiving the component lets the router reach this graph's bindings.
            return PaymentCancellationRouter(view, interactor, component)
        }
    }
}
