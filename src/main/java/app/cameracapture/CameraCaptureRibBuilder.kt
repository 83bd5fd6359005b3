/*
 * Creates the camera-capture RIB. build inflates the view from its layout, then gives the view,
 * the parent dependency and the shared dependency to a Dagger component. It returns the router
 * that the component provides. The nested component reads parent services through
 * CameraCaptureParentComponent, installs CameraCaptureModule and takes the view and shared
 * dependency as bound instances.
 */
package app.cameracapture

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency

class CameraCaptureRibBuilder(dependency: CameraCaptureRibBuilder.CameraCaptureParentComponent) :
    ViewBuilder<CameraCaptureView, CameraCaptureRouter, CameraCaptureRibBuilder.CameraCaptureParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): CameraCaptureView {
        // attachToRoot is false, so the view comes back unattached; the cast throws if the layout
        // root is not a CameraCaptureView.
        return inflater.inflate(R.layout.camera_capture_view, parentViewGroup, false) as CameraCaptureView
    }

    fun build(
        parentViewGroup: ViewGroup?,
        sharedDependency: SharedDependency,
    ): CameraCaptureRouter {
        // The view has to exist before the component is built, because it is bound into the graph
        // as an instance.
        val view = createView(parentViewGroup)
        val component = DaggerCameraCaptureBuilder.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        return component.router()
    }

    interface CameraCaptureParentComponent : RibDependency

    @dagger.Component(
        dependencies = [CameraCaptureParentComponent::class],
        modules = [CameraCaptureModule::class],
    )
    interface CameraCaptureComponent : RibComponent<CameraCaptureInteractorHolder>,
        RouterProvider {

        /**
         * Dagger's generated build throws if any of the three setters was not called first.
         */
        @dagger.Component.Builder
        interface CameraCaptureComponentBuilder {
            @BindsInstance
            fun view(view: CameraCaptureView): CameraCaptureComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: SharedDependency): CameraCaptureComponentBuilder

            fun parentComponent(parentComponent: CameraCaptureParentComponent): CameraCaptureComponentBuilder

            fun build(): CameraCaptureComponent
        }
    }

    /**
     * Entry point through which the component exposes the router built by CameraCaptureModule.
     */
    interface RouterProvider {
        fun router(): CameraCaptureRouter
    }
}
