/*
 * Supplies Dagger with the popup's shared interactor and its router. The interactor comes from the
 * shared builder, fed with services from the parent component, the bound dependency and the view
 * as presenter. The router ties together the Android view, the wrapping interactor and the
 * component.
 */
package paymenttimeout.di

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupInteractor
import payment.timeout.popup.PaymentTimeoutPopupView as PaymentTimeoutPopupView2
import paymenttimeout.di.PaymentTimeoutPopupBuilder.Component as PaymentTimeoutPopupComponent
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupBuilder as PaymentTimeoutPopupInteractorBuilder

@dagger.Module
abstract class PaymentTimeoutPopupModule {

    @dagger.Module
    companion object Factory {

        @JvmStatic
        @Provides
        fun provideInteractorMP(
            parentComponent: PaymentTimeoutPopupBuilder.ParentComponent,
            dependency: PaymentTimeoutPopupDependency,
            presenter: PaymentTimeoutPopupView2
        ): PaymentTimeoutPopupInteractor {
            // Each call builds a new shared interactor from the parent's coroutine exception
            // handler, locale stream and strings repo, plus the popup's presenter and dependency.
            return PaymentTimeoutPopupInteractorBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                dependency,
                parentComponent.stringsRepo()
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: PaymentTimeoutPopupComponent,
            view: PaymentTimeoutPopupView,
            interactor: PaymentTimeoutInteractor
        ): PaymentTimeoutPopupRouter {
            // Dagger can supply the component here because a component can inject itself.
            return PaymentTimeoutPopupRouter(view, interactor, component)
        }
    }
}
