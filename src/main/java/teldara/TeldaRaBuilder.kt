/*
 * Creates the TeldaRa RIB. build inflates the view, hands it the image loader, and then builds a
 * Dagger component from the parent component plus four runtime instances; it returns that
 * component's router. The nested TeldaRaComponent, filled in by TeldaRaModule, supplies the
 * interactor and router, and TeldaRaRouterProvider exposes the router to build.
 */
package teldara

import com.zenrevan.android.driverapp.ribs.base.RibInteractorScope
import android.view.LayoutInflater
import android.view.ViewGroup
import app.teldara.TeldaRaDependency
import app.bootstrap2.ImageLoader
import app.home.goonline.GoOnlineStatusRepository
import app.training5.TrainingVideoStorage
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance

class TeldaRaBuilder(dependency: TeldaRaParentComponent) : ViewBuilder<TeldaRaView, TeldaRaRouter, TeldaRaBuilder.TeldaRaParentComponent>(dependency) {

    companion object

    fun build(parentViewGroup: ViewGroup,
              sharedDependency: TeldaRaDependency,
              imageLoader: ImageLoader,
              goOnlineStatusRepository: GoOnlineStatusRepository,
              onboardingVideoFileProvider: TrainingVideoStorage): TeldaRaRouter {
        // createView comes from ViewBuilder and delegates to inflateView below.
        val view = createView(parentViewGroup)
        // The image loader goes straight onto the view and is not bound in the graph.
        view.imageLoader = imageLoader
        // DaggerTeldaRaComponent is Dagger's implementation of TeldaRaComponent. Each builder call
        // below binds a value, and the last call takes the router from the finished graph.
        return DaggerTeldaRaComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .sharedDependency(sharedDependency)
                .goOnlineStatusRepository(goOnlineStatusRepository)
                .onboardingVideoFileProvider(onboardingVideoFileProvider)
                .build()
                .router()
    }

    /**
     * The cast throws ClassCastException if the layout's root view is not a TeldaRaView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TeldaRaView =
            inflater.inflate(R.layout.rtt_active_training_step_layout, parentViewGroup, false) as TeldaRaView


    /**
     * The parent's contract. TeldaRaModule reads the coroutine exception handler, the app language
     * repository and analytics from it.
     */
    interface TeldaRaParentComponent : RibDependency {
        // provide any exposed dependencies here.
    }

    @RibInteractorScope
    @dagger.Component(
            dependencies = [TeldaRaParentComponent::class],
            modules = [TeldaRaModule::class]
    )
    interface TeldaRaComponent
        : RibComponent<TeldaRaRibInteractor>, TeldaRaRouterProvider {

        // Dagger requires every @BindsInstance method, and parentComponent, to be called before
        // build(). If one is left out, build() throws IllegalStateException.
        @dagger.Component.Builder
        interface TeldaRaComponentBuilder {
            fun build(): TeldaRaComponent

            fun parentComponent(parent: TeldaRaParentComponent): TeldaRaComponentBuilder

            @BindsInstance
            fun view(view: TeldaRaView): TeldaRaComponentBuilder

            @BindsInstance
            fun sharedDependency(d: TeldaRaDependency): TeldaRaComponentBuilder

            @BindsInstance
            fun goOnlineStatusRepository(status: GoOnlineStatusRepository): TeldaRaComponentBuilder

            @BindsInstance
            fun onboardingVideoFileProvider(videoProvider: TrainingVideoStorage): TeldaRaComponentBuilder
        }
    }

    /**
     * The component extends this interface so that build can call router() on it.
     */
    interface TeldaRaRouterProvider {
        fun router(): TeldaRaRouter
    }
}
