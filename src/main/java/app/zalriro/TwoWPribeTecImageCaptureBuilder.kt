/*
 * Builds the image-capture screen. It inflates the view, then assembles a Dagger component from
 * the parent dependencies, the view and the shared dependency. It then wires the component's
 * router into the shared interactor before handing that router back. The component also serves as
 * the camera flow's parent, so the camera child can be built from the same graph.
 */
package app.zalriro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor
import app.elridor.capture.TwoWPribeTecImageCaptureDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class TwoWPribeTecImageCaptureBuilder(
    dependency: TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent,
) : ViewBuilder<TwoWPribeTecImageCaptureView, TwoWPribeTecImageCaptureRouter, TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TwoWPribeTecImageCaptureDependency,
    ): TwoWPribeTecImageCaptureRouter {
        val view = createView(parentViewGroup)
        // Both the view and the shared dependency are bound as instances, so the module's
        // providers can inject them directly.
        val component = DaggerImageCaptureComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // Assign the router before returning; otherwise the shared interactor has no router to
        // drive when it starts attaching children.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): TwoWPribeTecImageCaptureView {
        return inflater.inflate(R.layout.image_capture_layout, parentViewGroup, false) as TwoWPribeTecImageCaptureView
    }

    /**
     * This is declared as a component dependency, so its exposed provisions reach the module
     * through the parent component object.
     */
    interface AuditImageCaptureParentComponent : RibDependency {
    }

    interface AuditImageCaptureExports {
        fun router(): TwoWPribeTecImageCaptureRouter
        fun interactorMP(): TwoWPribeTecImageCaptureInteractor
    }

    @Component(
        modules = [TwoWPribeTecImageCaptureModule::class],
        dependencies = [AuditImageCaptureParentComponent::class],
    )
    /**
     * Extending CameraFlowBuilder.ParentComponent lets this component itself be passed as the
     * camera flow's dependency.
     */
    interface AuditImageCaptureComponent : RibComponent<AuditImageCaptureInteractor>, AuditImageCaptureExports, CameraFlowBuilder.ParentComponent {
        @Component.Builder
        interface AuditImageCaptureComponentBuilder {
            fun parentComponent(component: AuditImageCaptureParentComponent): AuditImageCaptureComponentBuilder
            @BindsInstance
            fun view(view: TwoWPribeTecImageCaptureView): AuditImageCaptureComponentBuilder
            @BindsInstance
            fun sharedDependency(sharedDependency: TwoWPribeTecImageCaptureDependency): AuditImageCaptureComponentBuilder
            fun build(): AuditImageCaptureComponent
        }
    }
}
