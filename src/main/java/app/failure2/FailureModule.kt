/*
 * Dagger bindings for the failure RIB, scoped with FailureScope so each component holds one shared
 * interactor and one router. The interactor is built by FailureInteractorFactory. Its exception
 * handler, strings, locale stream and event recorder come from the parent component; listener,
 * presenter, params, analytics and throttle are injected. The router joins the view, the
 * interactor wrapper and the component.
 */
package app.failure2

import app.usecases.ExponentialThrottle
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import dagger.Module
import dagger.Provides
import failure.FailureInteractorFactory
import failure.FailureListener
import failure.FailureParams
import failure2.FailureActions
import `in`.porter.driverapp.shared.root.base.failure.FailureInteractor
import networkevents.NoNetworkAnalytics

@Module
abstract  class FailureModule {
    @Module
    companion object{
        @FailureScope
        @Provides
        @JvmStatic
        fun provideFailureInteractorMP(parentComponent: FailureBuilder.ParentComponent, failureListener : FailureListener, failurePresenter : FailureActions,
                                       params: FailureParams, noNetworkLayoutAnalytics : NoNetworkAnalytics, exponentialThrottleUseCase : ExponentialThrottle
        ): FailureInteractor{
            // Arguments are positional, so their order must match the factory's build signature.
            return FailureInteractorFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                failurePresenter, failureListener, params, parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                noNetworkLayoutAnalytics,exponentialThrottleUseCase,parentComponent.eventRecorder()
            )
        }
        @FailureScope
        @Provides
        @JvmStatic
        fun router(component: FailureBuilder.Component, view: FailureView,
                   interactor: FailureInteractorBuilder): FailureRouter {
            // The component is passed in so the router can reach this RIB's graph.
            return FailureRouter(view, interactor,component)
        }
    }

}
