/*
 * Builds the user details screen. It inflates the view, builds a component from the parent
 * dependency, the view and a shared dependency, links the shared interactor to the router, and
 * returns the router. Unlike the audit start builder, its subcomponent extends no child
 * parent-component interfaces, so it acts as parent to no child builders.
 */
package app.profile.userdetails

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details.UserDetailsView
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor
import userdetails.flow.UserDetailsDependency

class UserDetailsBuilder(dependency: UserDetailsParentComponent) :
    ViewBuilder<UserDetailsView, UserDetailsRouter, UserDetailsBuilder.UserDetailsParentComponent>(
        dependency
    ) {
    companion object


    interface UserDetailsSubcomponent : RibComponent<UserDetailsRibInteractor>,
        UserDetailsComponent {


        /**
         * parentComponent, view and sharedDependency are set before build(). UserDetailsModule
         * uses the parent component and the shared dependency when it makes the interactor.
         */
        interface Builder {
            fun parentComponent(component: UserDetailsParentComponent): Builder

            fun view(view: UserDetailsView): Builder

            fun sharedDependency(sharedDependency: UserDetailsDependency): Builder

            fun build(): UserDetailsSubcomponent
        }
    }

    /**
     * build() reads the interactor and the router back from the finished component through these
     * two accessors.
     */
    interface UserDetailsComponent {
        fun interactorMP(): UserDetailsInteractor
        fun router(): UserDetailsRouter
    }


    interface UserDetailsParentComponent : RibDependency


    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: UserDetailsDependency
    ): UserDetailsRouter {
        val view = createView(parentViewGroup)
        // The router is made from UserDetailsRibInteractor, which wraps the shared interactor. So
        // the router can only be handed to the shared interactor once the component exists.
        val component =
            DaggerUserDetailsComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .sharedDependency(sharedDependency)
                .build()
        // The shared interactor navigates through this router
        component.interactorMP().router = component.router()

        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UserDetailsView {
        // attachToRoot is false; the cast throws if the layout's root is not a UserDetailsView.
        return inflater.inflate(
            R.layout.layout_user_details,
            parentViewGroup,
            false
        ) as UserDetailsView
    }
}
