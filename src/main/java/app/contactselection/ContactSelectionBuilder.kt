package app.contactselection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.selectedcontact.SelectedContactBuilder
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor
import rib.RibComponent
import contactselection2.ContactSelectionDependency as ContactSelectionSharedDependency

/**
 * Builds the referral contact picker: each call inflates a new view and builds its own graph.
 */
class ContactSelectionBuilder(dependency: ContactSelectionDependency) :
    ViewBuilder<ContactSelectionView, ContactSelectionRouter, ContactSelectionBuilder.ContactSelectionDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: ContactSelectionSharedDependency): ContactSelectionRouter {
        val view = createView(parentViewGroup)
        val component = DaggerContactSelectionComponent.builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .build()
        // The shared interactor routes through the router, which the graph cannot hand it.
        val router = component.router()
        component.interactorMP().router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContactSelectionView {
        return inflater.inflate(R.layout.rib_contact_selection, parentViewGroup, false) as ContactSelectionView
    }

    interface ContactSelectionDependency : RibDependency

    interface ContactSelectionScope {
        fun router(): ContactSelectionRouter

        fun interactorMP(): ContactSelectionInteractor
    }

    /**
     * Also the parent of the selected-contact popup that the router attaches.
     */
    @dagger.Component(modules = [ContactSelectionModule::class], dependencies = [ContactSelectionDependency::class])
    interface ContactSelectionComponent :
        RibComponent<ContactSelectionRibInteractor>,
        ContactSelectionScope,
        SelectedContactBuilder.SelectedContactParentComponent {

        @dagger.Component.Builder
        interface ContactSelectionComponentBuilder {
            @BindsInstance
            fun sharedDependency(sharedDependency: ContactSelectionSharedDependency): ContactSelectionComponentBuilder

            fun parentComponent(parentComponent: ContactSelectionDependency): ContactSelectionComponentBuilder

            @BindsInstance
            fun view(view: ContactSelectionView): ContactSelectionComponentBuilder

            fun build(): ContactSelectionComponent
        }
    }
}
