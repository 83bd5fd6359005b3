/*
 * Builds the update-bank-details screen by inflating its view and assembling a Dagger component
 * from the parent dependency plus the view, root view group, params and listener. It then links
 * the shared interactor to the router before returning the router. The component also acts as the
 * parent dependency for the confirm-details, GalroRenSelection and GalroRen child builders, so
 * those children draw on this screen's graph.
 */
package app.bankdetails.updatebank2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams
import app.bankdetails.uploaddocument.GalroRenBuilder
import bankdetails.repo.BankDetailsRepo
import mirinor.GalroRenSelectionBuilder
import com.zenrevan.android.driverapp.R
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView
import confirmdetails.ConfirmDetailsBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor

class UpdateBankDetailsBuilder(dependency: ParentComponent) :
    ViewBuilder<UpdateBankDetailsView, UpdateBankDetailsRouter, UpdateBankDetailsBuilder.ParentComponent>(dependency) {
    fun build(
        rootViewGroup: ViewGroup,
        parentViewGroup: ViewGroup,
        params: UpdateBankDetailsParams,
        listener: UpdateBankDetailsListener,
    ): UpdateBankDetailsRouter {
        val view = createView(parentViewGroup)
        val component =
            DaggerUpdateBankDetailsComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .rootViewGroup(rootViewGroup)
                .params(params)
                .listener(listener)
                .build()
        // The shared interactor must hold its router before anyone uses the returned router. The
        // router binding is scoped, so both router() calls give back the same instance.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * The view is inflated with attachToRoot set to false, so it is not yet attached to
     * parentViewGroup. The cast throws if the layout's root is not an UpdateBankDetailsView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UpdateBankDetailsView =
        inflater.inflate(R.layout.bank_details_update_layout, parentViewGroup, false) as UpdateBankDetailsView

    /**
     * Only the repo is declared here. The other services the module pulls from this dependency
     * must come through RibDependency.
     */
    interface ParentComponent : RibDependency {
        fun bankDetailsRepo(): BankDetailsRepo
    }

    @UpdateBankDetailsScope
    @Component(
        dependencies = [ParentComponent::class],
        modules = [UpdateBankDetailsModule::class],
    )
    interface UpdateBankDetailsComponent :
        RibComponent<UpdateBankDetailsRibInteractor>,
        BuiltComponent,
        ConfirmDetailsBuilder.ParentComponent,
        GalroRenSelectionBuilder.ParentComponent,
        GalroRenBuilder.ParentComponent {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: UpdateBankDetailsView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun rootViewGroup(rootViewGroup: ViewGroup): Builder

            @BindsInstance
            fun params(params: UpdateBankDetailsParams): Builder

            @BindsInstance
            fun listener(listener: UpdateBankDetailsListener): Builder

            fun build(): UpdateBankDetailsComponent
        }
    }

    /**
     * Exposes the shared interactor and the router so build() can connect them after the component
     * is created.
     */
    interface BuiltComponent {
        fun interactorMP(): UpdateBankDetailsInteractor

        fun router(): UpdateBankDetailsRouter
    }
}
