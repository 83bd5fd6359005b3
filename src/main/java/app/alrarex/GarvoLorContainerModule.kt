/*
 * Supplies the container component's bindings: the shared interactor, a failure listener, the
 * router and an earnings analytics logger. The shared interactor is built from the parent's
 * coroutine exception handler and locale stream, together with the ScreenModel presenter and the
 * caller's ContainerDependency. The failure listener is a RetryClickListener created from that
 * same interactor, so retry clicks in the failure child reach it. The router receives the
 * component itself plus new Loading, Failure and EvveTro builders, each made with the component as
 * its parent. The analytics logger wraps the parent's event recorder.
 */
package app.alrarex

import app.earnings.analytics.EarningsEventLogger
import app.alrarex.container.ContainerDependency
import app.alrarex.container.InteractorBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.ribs.evvetro.EvveTroBuilder
import app.screen.ScreenModel
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container.GarvoLorContainerView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor

@Module
abstract class GarvoLorContainerModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideGarvoLorContainerInteractorMP(
            parentComponent: GarvoLorContainerBuilder.ParentComponent,
            presenter: ScreenModel,
            dependency: ContainerDependency
        ) = InteractorBuilder().build(exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(), localeStream = parentComponent.appLanguageRepository().provideLocaleStream(), presenter = presenter, dependency = dependency)

        @Provides
        @JvmStatic
        fun provideFailureListener(interactorMP: GarvoLorContainerInteractor): FailureListener = interactorMP.RetryClickListener()

        @Provides
        @JvmStatic
        fun router(
            component: GarvoLorContainerBuilder.GarvoLorContainerComponent,
            view: GarvoLorContainerView,
            interactor: ContainerInteractor
        ): GarvoLorContainerRouter =
            GarvoLorContainerRouter(
                view,
                interactor,
                component,
                LoadingBuilder(component),
                FailureBuilder(component),
                EvveTroBuilder(component)
            )

        @Provides
        @JvmStatic
        fun provideGarvoLorAnalytics(parentComponent: GarvoLorContainerBuilder.ParentComponent): EarningsEventLogger {
            return EarningsEventLogger(parentComponent.eventRecorder())
        }
    }
}
