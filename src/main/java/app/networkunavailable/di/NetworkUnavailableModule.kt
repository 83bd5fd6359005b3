/*
 * Supplies the no-network RIB's shared interactor and router to the component. The interactor is
 * built from the parent's coroutine exception handler, the shared dependency bound at build time,
 * a presenter and an event recorder. The router is built from the bound view, the RIB interactor
 * and the component itself.
 */
package app.networkunavailable.di

import analytics7.EventRecorder2
import app.network6.NetworkUnavailableDependency
import app.networkunavailable.di.NetworkUnavailableBuilder.NetworkUnavailableComponent
import app.networkunavailable.di.NetworkUnavailableBuilder.NetworkUnavailableParentComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork.NetworkUnavailableView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork.NetworkUnavailableInteractor
import networkunavailable.NetworkUnavailableBuilder as NetworkUnavailableInteractorBuilder
import networkunavailable.NetworkUnavailablePresenter

@Module
abstract class NetworkUnavailableModule {

    companion object {

        @JvmStatic
        @Provides
        fun providesNetworkUnavailableInteractorMP(
            parentComponent: NetworkUnavailableParentComponent,
            dependency: NetworkUnavailableDependency,
            presenter: NetworkUnavailablePresenter,
            eventRecorder: EventRecorder2,
        ): NetworkUnavailableInteractor {
            // The aliased import separates this shared-code builder from the RIB builder of the
            // same name; a new one is created on each call.
            return NetworkUnavailableInteractorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                eventRecorder = eventRecorder,
                presenter = presenter
            )
        }

        @JvmStatic
        @Provides
        fun router(
            view: NetworkUnavailableView,
            interactor: NetworkUnavailableRibInteractor,
            component: NetworkUnavailableComponent,
        ): NetworkUnavailableRouter {
            // Dagger allows a component to inject itself, which is how the component reaches the
            // router here.
            return NetworkUnavailableRouter(
                view,
                interactor,
                component,
            )
        }
    }
}
