/*
 * Supplies the two scoped bindings of the payment view graph. The shared interactor is built by
 * PaymentPlatformViewFactory from the params, the presenter and collaborators pulled from the
 * parent dependency. The router is built with the subcomponent acting as parent for both child
 * builders, and scoping keeps one interactor and one router per built view.
 */
package paymentplatform.view

import app.confirmationpopup.ConfirmationPopupBuilder
import app.alsavio.AlsavioBuilder
import app.ui.view.isRtl
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import io.ktor.client.HttpClient
import payment.platform.PaymentPlatformViewFactory
import payment.platform.PaymentPlatformViewParams
import payment.view.PaymentPlatformView2

@Module
abstract class PaymentPlatformViewModule {

    /**
     * Static providers with JvmStatic let Dagger call them without an instance of the abstract
     * module.
     */
    companion object {

        /**
         * The HttpClient and listener come from the parent's request methods. The locale is passed
         * as a stream so language changes reach the interactor, but the RTL flag is read once from
         * the activity resources when the interactor is created.
         */
        @PaymentPlatformViewScope
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            httpClient: HttpClient,
            parentComponent: PaymentPlatformViewBuilder.PaymentPlatformViewDependency,
            params: PaymentPlatformViewParams,
            presenter: PaymentPlatformView2,
            listener: PaymentPlatformViewListener
        ): PaymentPlatformViewInteractor =
            PaymentPlatformViewFactory().build(
                httpClient,
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                listener,
                presenter,
                parentComponent.uiUtility(),
                params,
                parentComponent.analytics(),
                parentComponent.stringsRepo(),
                parentComponent.rolesRepo(),
                parentComponent.eventRecorder(),
                parentComponent.remoteConfigRepo,
                parentComponent.activity().resources.isRtl(),
                parentComponent.paymentManager()
            )

        /**
         * The subcomponent is the parent for the confirmation popup and Alsavio builders because
         * it implements both ParentComponent interfaces.
         */
        @PaymentPlatformViewScope
        @Provides
        @JvmStatic
        fun router(
            component: PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent,
            view: ComposeFrameLayoutContainer,
            interactor: PaymentPlatformViewInteractorWrapper
        ): PaymentPlatformViewRouter =
            PaymentPlatformViewRouter(view, interactor, component, ConfirmationPopupBuilder(component), AlsavioBuilder(component))
    }
}
