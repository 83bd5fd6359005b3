/*
 * Builds the bank details confirmation RIB. build inflates a WelreRelView from
 * view_confirm_bank_details and creates a Dagger component bound to the parent dependency, that
 * view, the params and the listener. It then stores the router on the shared interactor and
 * returns it. The component interface exposes that shared interactor and the router, and
 * ConfirmDetailsModule provides both under ConfirmDetailsScope.
 */
package confirmdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import app.welrerel.WelreRelListener
import app.welrerel.WelreRelParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails.WelreRelView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor
import javax.inject.Scope
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ConfirmDetailsBuilder(
    dependency: ParentComponent
) : ViewBuilder<WelreRelView, ConfirmDetailsRouter, ConfirmDetailsBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup,
              params: WelreRelParams,
              listener: WelreRelListener): ConfirmDetailsRouter {

        val view = createView(parentViewGroup)
        // Each build makes a new component, so the params and listener apply only to this instance
        // of the screen.
        val component = DaggerWelreRelComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        // Calling router() first creates the router, its ConfirmDetailsInteractor and the shared
        // interactor it wraps; scoping makes both router() calls return that one router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    @ConfirmDetailsScope
    @dagger.Component(modules = [ConfirmDetailsModule::class])
    interface ConfirmDetailsComponent : RibComponent<ConfirmDetailsInteractor>, Component {

        @dagger.Component.Builder
        interface Builder {

            fun build(): ConfirmDetailsComponent

            @BindsInstance
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: WelreRelView): Builder

            @BindsInstance
            fun params(params: WelreRelParams): Builder

            @BindsInstance
            fun listener(listener: WelreRelListener): Builder
        }
    }

    protected override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): WelreRelView {

        val view = inflater.inflate(R.layout.view_confirm_bank_details, parentViewGroup, false)
        // Throws ClassCastException if the layout root is not a WelreRelView.
        return view as WelreRelView
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConfirmDetailsScope

    /**
     * Accessors that build relies on; ConfirmDetailsComponent extends this interface, so its
     * generated code implements them.
     */
    interface Component {
        fun interactorMP(): WelreRelInteractor
        fun router(): ConfirmDetailsRouter
    }

    interface ParentComponent : RibDependency
}
