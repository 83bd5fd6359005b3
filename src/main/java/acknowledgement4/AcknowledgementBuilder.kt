/*
 * Assembles the acknowledgement screen. build inflates the view, binds it with the parent
 * dependency, params and listener into a Dagger component, and then reads the router and the
 * shared AcknowledgementInteractor from that component. The module makes the shared interactor
 * from parent-component services and the bound instances, with the view acting as its presenter.
 * It also makes a router that holds a CameraFlowBuilder so the camera flow can be attached as a
 * child. The router is handed to the interactor only after the component is built, because the
 * interactor's provider takes no router.
 */
package acknowledgement4

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.camera.di.CameraFlowBuilder
import acknowledgement.AcknowledgementInteractorBuilder
import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.UiActions
import app.remoteconfig.GetThrottleConfig
import imagecapture.CapturedImageHandler
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor

class AcknowledgementBuilder(
    dependency: AcknowledgementBuilder.AcknowledgementParentComponent,
) : ViewBuilder<AcknowledgementView, AcknowledgementRouter, AcknowledgementBuilder.AcknowledgementParentComponent>(dependency) {
    /**
     * The view is created first because it is bound into the component that builds the interactor
     * and router; the router is assigned before returning so the interactor can use it once
     * attached.
     */
    fun build(parentViewGroup: ViewGroup, params: AcknowledgementParams, listener: AcknowledgementListener): AcknowledgementRouter {
        val view = createView(parentViewGroup)

        val result = AcknowledgementBuilder2
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        val router = result.acknowledgementRouter()
        // interactorMP has no router parameter, so the router can only be set afterwards through
        // this property on the interactor the component returns.
        result.acknowledgementInteractorMP().router = router
        return router
    }

    /**
     * Passing false keeps the inflater from adding the view to parentViewGroup. The layout's root
     * must be an AcknowledgementView, or the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AcknowledgementView {
        return inflater.inflate(R.layout.acknowledgement_compose_view, parentViewGroup, false) as AcknowledgementView
    }

    /**
     * The component also extends CameraFlowBuilder.ParentComponent, so router() can pass this same
     * component to CameraFlowBuilder as the camera flow's parent dependency.
     */
    @Component(dependencies = [AcknowledgementParentComponent::class], modules = [AcknowledgementModule::class])
    interface AcknowledgementComponent : RibComponent<AcknowledgementRibInteractor>, AcknowledgementBuildResult, CameraFlowBuilder.ParentComponent {
        /**
         * parentComponent is a component dependency rather than a bound instance. The view, params
         * and listener are bound instances, and each must be set before build(), or Dagger's
         * generated builder throws IllegalStateException.
         */
        @Component.Builder
        interface AcknowledgementComponentBuilder {
            fun parentComponent(component: AcknowledgementParentComponent): AcknowledgementComponentBuilder

            @BindsInstance
            fun view(view: AcknowledgementView): AcknowledgementComponentBuilder

            @BindsInstance
            fun params(params: AcknowledgementParams): AcknowledgementComponentBuilder

            @BindsInstance
            fun listener(listener: AcknowledgementListener): AcknowledgementComponentBuilder
            fun build(): AcknowledgementComponent
        }
    }

    @Module
    abstract class AcknowledgementModule {

        @Module
        companion object {
            /**
             * The exception handler, locale stream, analytics and strings come from the parent
             * component; the view, params and listener come from the builder.
             * CapturedImageHandler, UiActions and GetThrottleConfig are resolved by the graph and
             * are not passed in by build.
             */
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: AcknowledgementBuilder.AcknowledgementParentComponent,
                view: AcknowledgementView,
                params: AcknowledgementParams,
                listener: AcknowledgementListener,
                handleCapturedImage: CapturedImageHandler,
                uiUtility: UiActions,
                exponentitalThrottleConfig: GetThrottleConfig,
            ): AcknowledgementInteractor {
                return AcknowledgementInteractorBuilder().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    handleCapturedImage = handleCapturedImage,
                    analytics = parentComponent.analytics(),
                    stringsRepo = parentComponent.stringsRepo(),
                    uiUtility = uiUtility,
                    exponentialThrottleConfig = exponentitalThrottleConfig,
                )
            }

            @Provides
            @JvmStatic
            fun router(
                component: AcknowledgementComponent,
                view: AcknowledgementView,
                interactor: AcknowledgementRibInteractor,
            ): AcknowledgementRouter {
                return AcknowledgementRouter(view, interactor, component, CameraFlowBuilder(component))
            }
        }
    }

    /**
     * Gives build direct access to the two objects it must wire together after the component
     * exists.
     */
    interface AcknowledgementBuildResult {
        fun acknowledgementRouter(): AcknowledgementRouter
        fun acknowledgementInteractorMP(): AcknowledgementInteractor
    }

    interface AcknowledgementParentComponent : RibDependency
}
