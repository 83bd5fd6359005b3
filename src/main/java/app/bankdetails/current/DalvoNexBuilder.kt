/*
 * Builds a RIB that shows current bank details. It inflates the view, then puts together a Dagger
 * component from the parent dependency and four bound values: the view, a root view group, params
 * and a status listener. Last, it gives the shared interactor its router. The component also acts
 * as the parent dependency of UpdateBankDetailsContainerBuilder, so the update container can be
 * built from inside this RIB.
 */
package app.bankdetails.current

import dalvonex.DaggerDalvoNexComponent
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import bankdetails.repo.BankDetailsRepo
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView
import app.bankdetails.current2.DalvoNexStatusListener
import app.bankdetails.current2.DalvoNexParams
import app.bankdetails.update.UpdateBankDetailsContainerBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor

class DalvoNexBuilder(dependency: ParentComponent) :
    ViewBuilder<DalvoNexView, DalvoNexRouter, DalvoNexBuilder.ParentComponent>(
        dependency
    ) {

    @SuppressLint("InflateParams")
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DalvoNexView {
        // attachToRoot is false, so the view comes back unattached. The layout root must be a
        // DalvoNexView, or the cast throws.
        return inflater.inflate(
            R.layout.layout_current_bank_details,
            parentViewGroup, false) as DalvoNexView
    }

    fun build(
        rootViewGroup: ViewGroup,
        parentViewGroup: ViewGroup,
        params: DalvoNexParams,
        listener: DalvoNexStatusListener
    ): DalvoNexRouter {
        // createView comes from ViewBuilder and inflates through inflateView above, so the view
        // exists before it is bound into the component.
        val view = createView(parentViewGroup)
        // Dagger generates DaggerDalvoNexComponent from DalvoNexComponent. The parent component
        // and every @BindsInstance value must be set before build(), or the generated builder
        // throws IllegalStateException.
        val component = DaggerDalvoNexComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .rootViewGroup(rootViewGroup)
            .params(params)
            .listener(listener)
            .build()

        // Both providers are @DalvoNexScope, so interactorMP() and router() return the same
        // instances on every call. The interactor therefore holds the same router that build()
        // returns.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * Whatever builds this RIB must provide bankDetailsRepo on top of the RibDependency members.
     */
    interface ParentComponent : RibDependency
    {
        fun bankDetailsRepo() : BankDetailsRepo
    }

    /**
     * These are the two entry points that build() reads from the finished component.
     */
    interface BuiltComponent {
        fun interactorMP(): DalvoNexInteractor

        fun router(): DalvoNexRouter
    }

    @DalvoNexScope
    @Component(
        modules = [DalvoNexModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * The component also extends UpdateBankDetailsContainerBuilder.ParentComponent. That is why
     * DalvoNexModule.router can pass it straight to that builder's constructor.
     */
    interface DalvoNexComponent : RibComponent<DalvoNexRib>,
        BuiltComponent,
        UpdateBankDetailsContainerBuilder.ParentComponent{

        @Component.Builder
        interface Builder {
            fun build() : DalvoNexComponent

            fun parentComponent(component: ParentComponent) : Builder

            @BindsInstance
            fun view(view : DalvoNexView) : Builder

            @BindsInstance
            fun rootViewGroup(rootViewGroup: ViewGroup) : Builder

            @BindsInstance
            fun params(params: DalvoNexParams) : Builder


            @BindsInstance
            fun listener(listener: DalvoNexStatusListener) : Builder

        }
    }
}
