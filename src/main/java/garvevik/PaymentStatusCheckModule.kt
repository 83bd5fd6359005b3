/*
 * Dagger providers for the payment status check RIB. One builds the shared
 * PaymentStatusCheckInteractor through PaymentStatusCheckFactory from the parent component's
 * services, the HTTP client, the presenter and the shared dependency. The other wires the view,
 * the RIB interactor and the component into the router.
 */
package garvevik

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check.PaymentStatusCheckView
import `in`.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor
import miledor.PaymentStatusCheckDependency
import miledor.PaymentStatusCheckFactory
import app.result4.ResultSpec

@dagger.Module
abstract class PaymentStatusCheckModule {
    @dagger.Module
    companion object {

        /**
         * JvmStatic on the companion lets Dagger call these providers statically, with no instance
         * of the abstract module.
         */
        @JvmStatic
        @dagger.Provides
        fun provideInteractorMP(
            httpClient: io.ktor.client.HttpClient,
            parentComponent: PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent,
            dependency: PaymentStatusCheckDependency,
            presenter: ResultSpec,
        ): PaymentStatusCheckInteractor {
            // Arguments are positional, so their order must match PaymentStatusCheckFactory.build.
            return PaymentStatusCheckFactory()
                .build(
                    parentComponent.uiUtility(),
                    httpClient,
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter,
                    dependency
                )
        }

        @JvmStatic
        @dagger.Provides
        fun router(
            component: PaymentStatusCheckBuilder.PaymentStatusCheckComponent,
            view: PaymentStatusCheckView,
            interactor: PaymentStatusCheckRibInteractor
        ): PaymentStatusCheckRouter {
            return PaymentStatusCheckRouter(
                view = view,
                interactor = interactor,
                component = component
            )
        }
    }
}
