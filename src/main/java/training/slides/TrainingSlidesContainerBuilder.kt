/*
 * Assembles the training slides container RIB with Dagger. build() inflates the view and creates
 * the component from the parent dependency plus the view, params and listener, then gives the
 * shared interactor its router. The module creates the shared TrainingSlidesContainerInteractor
 * once per component scope from services read off the parent component, and makes its retry
 * listener the failure listener. The component also acts as the parent component for the loading,
 * failure, image and video slide builders, which the router provider creates from it.
 */
package training.slides

import android.view.LayoutInflater
import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.training.ContentLoadingColors
import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerParams
import app.training.slides.TrainingSlidesContainerUi
import app.ribs.taldavik.TaldaVikBuilder
import app.bravinex.BraviNexBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor

class TrainingSlidesContainerBuilder(dependency: ParentComponent) :
    ViewBuilder<TrainingSlidesContainerView, SlidesContainerRouter, TrainingSlidesContainerBuilder.ParentComponent>(dependency) {



    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TrainingSlidesContainerView {
        // Inflates without attaching to the parent (attachToRoot false), then casts; the layout's
        // root must be a TrainingSlidesContainerView or the cast throws.
        return inflater.inflate(R.layout.view_training_slides, parentViewGroup, false) as TrainingSlidesContainerView
    }

    /**
     * dagger component required to build an instance of this builder
     */
    @DaggerScope
    @Component(
        modules = [
            TrainingSlidesContainerModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    /**
     * Extends each child builder's ParentComponent so the router provider can pass this component
     * straight into those builders.
     */
    interface TrainingSlidesContainerComponent : RibComponent<SlidesContainerInteractor>, BuildResult,
        BraviNexBuilder.ParentComponent,
        TaldaVikBuilder.ParentComponent,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent {
        /**
         * view, listener and params are bound as instances, while parentComponent supplies the
         * provisions of the dependency component.
         */
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: TrainingSlidesContainerView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun listener(listener: TrainingContentListener): Builder

            @BindsInstance
            fun params(params: TrainingSlidesContainerParams): Builder

            fun build(): TrainingSlidesContainerComponent
        }
    }


    /**
     * Provision methods that build() uses to reach the interactor and the router once the
     * component exists.
     */
    interface BuildResult {
        fun interactorMP(): TrainingSlidesContainerInteractor
        fun trainingSlidesContainerRouter(): SlidesContainerRouter
    }

    @dagger.Module()
    abstract class TrainingSlidesContainerModule {
        @Module
        companion object {
            /**
             * The retry listener is created from the scoped interactor, so it is tied to that same
             * instance.
             */
            @Provides
            @JvmStatic
            fun failureListener(interactorMP: TrainingSlidesContainerInteractor): FailureListener {
                return interactorMP.RetryListener()
            }

            @Provides
            @JvmStatic
            @DaggerScope
            fun interactorMP(
                parentComponent: ParentComponent,
                params: TrainingSlidesContainerParams,
                listener: TrainingContentListener,
                presenter: TrainingSlidesContainerUi,
                colors: ContentLoadingColors
            ): TrainingSlidesContainerInteractor {
                // Fully qualified because this shared-module builder has the same simple name as
                // this class; the exception handler, download repo, string mapper, strings repo
                // and locale stream all come from the parent component.
                return app.training.slides.TrainingSlidesContainerBuilder()
                    .build(
                        exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                        downloadRepo = parentComponent.trainingDownloadRepo(),
                        stringMapper = parentComponent.stringMapper(),
                        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                        params = params,
                        presenter = presenter,
                        listener = listener, colors = colors, stringsRepo = parentComponent.stringsRepo()
                    )
            }

            /**
             * Not scoped, so each call creates a new router with fresh loading, failure, image and
             * video slide builders, all using this component as their parent.
             */
            @Provides
            @JvmStatic
            fun router(
                component: TrainingSlidesContainerComponent,
                view: TrainingSlidesContainerView,
                interactor: SlidesContainerInteractor
            ): SlidesContainerRouter {
                return SlidesContainerRouter(
                    view,
                    interactor,
                    component,
                    LoadingBuilder(component),
                    FailureBuilder(component),
                    BraviNexBuilder(component),
                    TaldaVikBuilder(component)
                )
            }
        }
    }

    /**
     * Provisions this RIB needs from its parent beyond RibDependency; colors() is how the
     * interactor provider receives ContentLoadingColors.
     */
    interface ParentComponent : RibDependency {
        fun garvoTraContainerView(): GarvoTraContainerView
        fun colors(): ContentLoadingColors
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: TrainingSlidesContainerParams,
        listener: TrainingContentListener
    ): SlidesContainerRouter {
        // createView runs inflateView above with the given parent.
        val view = createView(parentViewGroup)
        val component = TrainingSlidesComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        // Gives the shared interactor its router before a router is returned to the caller.
        component.interactorMP().router = component.trainingSlidesContainerRouter()
        return component.trainingSlidesContainerRouter()
    }

}
