/*
 * Builds the audit start screen. It inflates the view, builds a component from the parent
 * dependency, the view and a shared dependency, and returns that component's router. The same
 * component also acts as parent to the image capture and camera flow child builders. With the
 * router provider scoped in AuditStartModule, both router() calls in build() return the same
 * instance.
 */
package app.calsatro

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import app.zalriro.TwoWPribeTecImageCaptureBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView
import zalriro.start.TwoWPribeTecStartDependency
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor

class AuditStartBuilder(dependency: AuditStartParentComponent) :
    ViewBuilder<TwoWPribeTecStartView, AuditStartRouter, AuditStartBuilder.AuditStartParentComponent>(dependency) {

    /**
     * Extends both child parent-component interfaces, so AuditStartModule can pass this one
     * component to the image capture and camera flow builders.
     */
    interface AuditStartSubcomponent : RibComponent<AuditStartRibInteractor>,
        AuditStartComponent,
        TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent,
        CameraFlowBuilder.ParentComponent {


        interface Builder {
            fun parentComponent(component: AuditStartParentComponent): Builder

            fun view(view: TwoWPribeTecStartView): Builder

            fun sharedDependency(sharedDependency: TwoWPribeTecStartDependency): Builder

            fun build(): AuditStartSubcomponent
        }
    }

    /**
     * build() reads the shared interactor and the router back from the finished component through
     * these two accessors.
     */
    interface AuditStartComponent {
        fun interactorMP(): TwoWPribeTecStartInteractor
        fun router(): AuditStartRouter
    }

    interface AuditStartParentComponent : RibDependency


    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TwoWPribeTecStartDependency
    ): AuditStartRouter {
        val view = createView(parentViewGroup)
        // The router is made from AuditStartRibInteractor, which wraps the shared interactor. So
        // the shared interactor cannot get the router when it is built, and the router is assigned
        // only once the component exists.
        val component = ZalriRoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor navigates through this router
        component.interactorMP().router = component.router()

        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): TwoWPribeTecStartView {
        // attachToRoot is false, so the parent only supplies layout params. The cast throws if the
        // layout's root is not a TwoWPribeTecStartView.
        return inflater.inflate(
            R.layout.layout_two_wheeler_merchandise_audit_start,
            parentViewGroup,
            false
        ) as TwoWPribeTecStartView
    }
}
