package app.confirmationpopup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup.ConfirmationPopupView
import rib.RibComponent

/**
 * Builds the confirmation popup: a bottom sheet with a message and two buttons, whose clicks and
 * dismissal go to the listener of the shared dependency.
 */
class ConfirmationPopupBuilder(
    dependency: ConfirmationPopupDependency,
) : ViewBuilder<ConfirmationPopupView, ConfirmationPopupRouter, ConfirmationPopupBuilder.ConfirmationPopupDependency>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: app.confirmation.ConfirmationPopupDependency,
    ): ConfirmationPopupRouter {
        val view = createView(parentViewGroup)
        val component = DaggerConfirmationPopupComponent.builder()
            .parentComponent(dependency)
            .sharedParentDependency(sharedDependency)
            .view(view)
            .build()
        return component.lorriTroRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConfirmationPopupView {
        return inflater.inflate(R.layout.rib_confirmation_view, parentViewGroup, false) as ConfirmationPopupView
    }

    interface ConfirmationPopupDependency : RibDependency

    interface ConfirmationPopupComponent : RibComponent<ConfirmationPopupRibInteractor> {

        fun lorriTroRouter(): ConfirmationPopupRouter

        interface ConfirmationPopupComponentBuilder {
            fun sharedParentDependency(sharedParentDependency: app.confirmation.ConfirmationPopupDependency): ConfirmationPopupComponentBuilder

            fun parentComponent(parentComponent: ConfirmationPopupDependency): ConfirmationPopupComponentBuilder

            fun view(view: ConfirmationPopupView): ConfirmationPopupComponentBuilder

            fun build(): ConfirmationPopupComponent
        }
    }
}
