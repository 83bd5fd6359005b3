/*
 * Builds the audit failure screen by inflating TwoWPribeTecFailureView and building the component
 * from the parent dependency, the view and the shared dependency. It then assigns the component's
 * router to the shared interactor before returning that router. No compose bridge or view
 * initialization is involved, unlike the accept-order builder. ComponentBuilder is typed on the
 * platform AuditFailureInteractor, while Component also exposes the shared interactor, so build()
 * can link the two.
 */
package app.elridor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureView
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor
import merch.audit.failure.TwoWPribeTecFailureDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class TwoWPribeTecFailureBuilder(dependency: ParentComponent) :
    ViewBuilder<TwoWPribeTecFailureView, AuditFailureRouter, TwoWPribeTecFailureBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TwoWPribeTecFailureDependency
    ): AuditFailureRouter {
        // createView calls inflateView below, so the view comes from the
        // two_w_merchandise_audit_failure layout.
        val view = createView(parentViewGroup)
        val component = AuditFailureComponentFactory
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()

        // Give the shared interactor its router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    interface Component {
        fun interactorMP(): TwoWPribeTecFailureInteractor
        fun router(): AuditFailureRouter
    }

    /**
     * Its Builder takes no compose bridge, unlike the accept-order ComponentBuilder.
     */
    interface ComponentBuilder : RibComponent<AuditFailureInteractor>, Component {
        interface Builder {
            fun build(): ComponentBuilder
            fun view(view: TwoWPribeTecFailureView): Builder
            fun sharedDependency(sharedDependency: TwoWPribeTecFailureDependency): Builder
            fun parentComponent(component: ParentComponent): Builder
        }
    }

    /**
     * AuditFailureModule reads the exception handler, language repository, remote config repo and
     * strings repo from this dependency.
     */
    interface ParentComponent : RibDependency

    /**
     * attachToRoot is false, so the router attaches the view later. The cast throws if the layout
     * root is not a TwoWPribeTecFailureView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TwoWPribeTecFailureView {
        val view = inflater.inflate(R.layout.two_w_merchandise_audit_failure, parentViewGroup, false)
        return view as TwoWPribeTecFailureView
    }
}
