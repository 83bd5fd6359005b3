/*
 * Supplies the payment platform component with its interactor and router, each scoped to
 * PaymentPlatformViewScope so one component holds one of each. The interactor provider collects
 * services from the parent dependency and passes them, together with params, presenter and
 * listener, to the factory imported under the PaymentPlatformViewInteractorBuilder alias. The
 * router provider receives the component itself and uses it to build the child builders.
 */
package app.payment.platform

import app.confirmationpopup.ConfirmationPopupBuilder
import app.alsavio.AlsavioBuilder
import io.ktor.client.HttpClient
import app.ui.view.isRtl
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import payment.platform.PaymentPlatformViewFactory as PaymentPlatformViewInteractorBuilder
import payment.platform.PaymentPlatformViewParams
import payment.view.PaymentPlatformView2 as PaymentPlatformViewPresenter

@Module
abstract class PaymentPlatformViewModule {
    @Module
    companion object PaymentPlatformViewFactory {

        @JvmStatic
        @Provides
        @PaymentPlatformViewScope
        fun provideInteractorMP(
            httpClient: HttpClient,
            parentComponent: PaymentPlatformViewBuilder.PaymentPlatformViewDependency,
            params: PaymentPlatformViewParams,
            presenter: PaymentPlatformViewPresenter,
            listener: PaymentPlatformViewListener
        ): PaymentPlatformViewInteractor {
            // Every argument is read once, at the moment the interactor is provided; the
            // interactor is scoped, so later changes on the parent side are seen only through
            // streams such as localeStream.
            return PaymentPlatformViewInteractorBuilder().build(
                httpClient = httpClient,
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                listener = listener,
                presenter = presenter,
                uiUtility = parentComponent.uiUtility(),
                params = params,
                analytics = parentComponent.analytics(),
                stringsRepo = parentComponent.stringsRepo(),
                rolesRepo = parentComponent.rolesRepo(),
                eventRecorder = parentComponent.eventRecorder(),
                remoteConfigRepo = parentComponent.remoteConfigRepo,
                isRtl = parentComponent.activity().resources.isRtl(),
                paymentManager = parentComponent.paymentManager()
            )
        }

        /**
         * Dagger can inject a component into its own graph, which is how the component reaches
         * this method.
         */
        @JvmStatic
        @Provides
        @PaymentPlatformViewScope
        fun router(
            component: PaymentPlatformViewBuilder.PaymentPlatformViewComponent,
            view: PaymentPlatformView,
            interactor: PaymentPlatformViewInteractorNode
        ): PaymentPlatformViewRouter {

            return PaymentPlatformViewRouter(
                view = view,
                interactor = interactor,
                component = component,
                confirmationPopupBuilder = ConfirmationPopupBuilder(component),
                alsavioBuilder = AlsavioBuilder(dependency = component)
            )
        }
    }
}
