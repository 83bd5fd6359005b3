/*
 * Supplies the scoped router and shared interactor for the confirm-details component.
 * WelreRelBuilder creates the shared interactor from the bound params and listener, a presenter,
 * an ExponentialThrottle from the graph, and services read off the parent component. The router
 * combines the bound view, the injected ConfirmDetailsInteractor and the component itself.
 */
package confirmdetails

import app.welrerel.WelreRelBuilder
import app.welrerel.WelreRelListener
import app.welrerel.WelreRelParams
import app.usecases.ExponentialThrottle
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails.WelreRelView
import welrerel.WelreRelView as WelreRelView2
import confirmdetails.ConfirmDetailsBuilder.ConfirmDetailsScope
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor

/**
 * Pulls together route-scoped dependencies for the ConfirmDetailsRouter's subtree of the RIB tree.
 *
 */
@Module
abstract class ConfirmDetailsModule {

    @Module
    companion object {

        @JvmStatic
        @ConfirmDetailsScope
        @Provides
        fun router(component: ConfirmDetailsBuilder.ConfirmDetailsComponent,
                   view: WelreRelView,
                   interactor: ConfirmDetailsInteractor
        ): ConfirmDetailsRouter {
            // ConfirmDetailsScope gives one router per component; ConfirmDetailsBuilder reads it
            // twice and expects the same object.
            return ConfirmDetailsRouter(view, interactor, component)
        }

        @JvmStatic
        @ConfirmDetailsScope
        @Provides
        fun provideWelreRelInteractorMP(
            parentComponent: ConfirmDetailsBuilder.ParentComponent,
            presenter: WelreRelView2,
            params: WelreRelParams,
            listener: WelreRelListener,
            exponentialThrottleUseCase: ExponentialThrottle
        ): WelreRelInteractor {

            // The first eight arguments are positional, so their order must match the parameter
            // list of WelreRelBuilder.build; only the throttle and event recorder are named.
            return WelreRelBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                params,
                listener,
                presenter,
                parentComponent.rolesRepo(),
                parentComponent.analytics(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                exponentialThrottleUseCase = exponentialThrottleUseCase,
                eventRecorder = parentComponent.eventRecorder(),
            )
        }
    }
}
