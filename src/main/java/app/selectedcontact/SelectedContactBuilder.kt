/*
 * Creates the selected-contact rib: it inflates the view, binds it through
 * SelectedContactViewBinding, builds a Dagger component from the parent dependency, view, binding
 * and shared SelectedContactDependency, and returns the router. SelectedContactModule turns those
 * bindings into the shared interactor and the router. After building, the shared interactor's
 * router is set from the component, so that step must come after build() and before the router is
 * returned.
 */
package app.selectedcontact

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SelectedContactViewBinding
import app.quasarex.QuasaRexBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact.SelectedContactView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactInteractor
import referral.contacts.SelectedContactDependency

class SelectedContactBuilder(dependency: SelectedContactParentComponent) : ViewBuilder<
    SelectedContactView,
    SelectedContactRouter,
    SelectedContactBuilder.SelectedContactParentComponent,
    >(dependency) {
    fun build(parentViewGroup: ViewGroup, sharedDependency: SelectedContactDependency) =
        createView(parentViewGroup).let { view ->

            val binding = SelectedContactViewBinding.bind(view)

            // The binding is created before the component so it can be bound as an instance; the
            // router is later built from binding.root rather than from the raw view.
            DaggerSelectedContactBuilder_SelectedContactBuilderComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .sharedDependency(sharedDependency)
                .bindView(binding)
                .build()
                .also { component ->
                    component.interactorMP().router = component.router()
                }
                .router()
        }

    /**
     * The cast fails if the layout root is not a SelectedContactView; the view is not attached to
     * parentViewGroup here.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SelectedContactView {
        return inflater.inflate(R.layout.selected_contact_layout, parentViewGroup, false) as SelectedContactView
    }

    /**
     * Exposes both the router and the shared interactor, which build() needs in order to link one
     * to the other.
     */
    interface SelectedContactRouterComponent {
        fun router(): SelectedContactRouter
        fun interactorMP(): SelectedContactInteractor
    }

    interface SelectedContactParentComponent : RibDependency
    /**
     * This component extends QuasaRexBuilder.ParentComponent so that it can serve as the
     * parent of the referral result rib.
     */
    interface SelectedContactBuilderComponent :
        RibComponent<SelectedContactInteractorHolder>,
        QuasaRexBuilder.ParentComponent,
        SelectedContactRouterComponent {

        @Component.Builder
        interface Builder {
            fun parentComponent(component: SelectedContactParentComponent): Builder

            @BindsInstance
            fun view(view: SelectedContactView): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: SelectedContactDependency): Builder

            @BindsInstance
            fun bindView(binding: SelectedContactViewBinding): Builder

            fun build(): SelectedContactBuilderComponent
        }
    }
}
