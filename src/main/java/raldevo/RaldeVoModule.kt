/*
 * Supplies the router and the shared interactor for this screen's component. The router gets a
 * PaymentPlatformContainerBuilder built on the component itself, so the payment child draws its
 * dependencies from this component. The shared interactor is made by RaldeVoFactory from the
 * parent's HTTP client, coroutine exception handler and locale stream, together with the
 * presenter, UI actions and screen params.
 */
package raldevo

import app.payment.container2.PaymentPlatformContainerBuilder
import app.raldevo.RaldeVoPresenter
import app.ui2.UiActions
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor
import payment.demo.RaldeVoFactory
import payment.demo.RaldeVoParams

@Module
abstract class RaldeVoModule {

    companion object {

        /**
         * Scoped, so every raldeVoRouter() call on one component gets this one router. A new
         * container builder is made for each router.
         */
        @JvmStatic
        @RaldeVoScope2
        @Provides
        fun router(
            component: RaldeVoBuilder.RaldeVoComponent,
            view: RaldeVoView,
            interactor: RaldeVoRibInteractor
        ): RaldeVoRouter {
            val paymentPlatformContainerBuilder = PaymentPlatformContainerBuilder(component)
            return RaldeVoRouter(
                view,
                interactor,
                component,
                paymentPlatformContainerBuilder,
            )
        }

        /**
         * Scoped, so the interactorMP() call in build and every injection of this type within one
         * component share one interactor, and the factory runs once per component.
         */
        @JvmStatic
        @Provides
        @RaldeVoScope2
        fun provideInteractorMP(
            parentComponent: RaldeVoBuilder.RaldeVoParentComponent,
            params: RaldeVoParams,
            uiUtility: UiActions,
            presenter: RaldeVoPresenter,
        ): RaldeVoInteractor {
            val factory = RaldeVoFactory()
            return factory.build(
                httpClient = parentComponent.omsOkHttpClient(),
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                uiUtility = uiUtility,
                params = params
            )
        }
    }
}
