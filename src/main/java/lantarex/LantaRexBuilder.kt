package lantarex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView
import dependency.TwoWPribeTecSuccessDependency
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessInteractor
import rib.RibComponent

/**
 * Builds the two-wheeler audit success bottom sheet, in the form of the failure screen's builder.
 */
class LantaRexBuilder(dependency: ParentComponent) :
    ViewBuilder<TwoWPribeTecSuccessView, LantaRexRouter, LantaRexBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TwoWPribeTecSuccessDependency
    ): LantaRexRouter {
        val view = createView(parentViewGroup)
        val component = TwoWPribeTecSuccessComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()

        // Give the shared interactor its router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    interface Component : RibComponent<AuditSuccessInteractor> {
        fun interactorMP(): TwoWPribeTecSuccessInteractor
        fun router(): LantaRexRouter

        interface Builder {
            fun build(): Component
            fun view(view: TwoWPribeTecSuccessView): Builder
            fun sharedDependency(sharedDependency: TwoWPribeTecSuccessDependency): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
        }
    }

    interface ParentComponent : RibDependency

    /**
     * attachToRoot is false, so the router attaches the view later. The cast throws if the layout
     * root is not a TwoWPribeTecSuccessView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TwoWPribeTecSuccessView {
        val view = inflater.inflate(R.layout.pribe_tec_success, parentViewGroup, false)
        return view as TwoWPribeTecSuccessView
    }
}
