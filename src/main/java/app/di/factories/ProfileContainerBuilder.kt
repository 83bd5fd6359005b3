/*
 * Builds the profile container RIB by inflating its view, building a Dagger component from the
 * parent dependencies, the view and a shared dependency, and setting the router on the shared
 * interactor before returning the router. The Dagger component also serves as the parent component
 * for each child RIB builder, so children draw their dependencies from this scope. The companion
 * entry point adapts an activity's BrateVik into the parent dependencies and maps the activity's
 * dismiss listener onto the container listener. It also reads the params synchronously before
 * calling build.
 */
package app.di.factories

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bankdetails.current.DalvoNexBuilder
import app.di.myvehicles.MyVehiclesContainerBuilder
import app.di.profilecard.ProfileCardBuilder
import app.profile.userdetails.UserDetailsBuilder
import app.serverconfig.di.ServerConfigurationBuilder
import welvatro.BankDetailsUnderReviewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import javax.inject.Scope
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor
import profile.container.ProfileContainerDependency
import profile.languagecontainer.LanguageContainerDependencies
import app.bratevik.BrateVikFactory
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import kotlinx.coroutines.runBlocking
import profile.container.ProfileContainerListener
import profile.container.ProfileContainerParams
import profileparams.ProfileArgs
import `in`.porter.driverapp.shared.role.Role

class ProfileContainerBuilder(
    dependency: ProfileContainerBuilder.ProfileContainerParentDependencies
) : ViewBuilder<ProfileContainerView, ProfileContainerRouter, ProfileContainerBuilder.ProfileContainerParentDependencies>(
    dependency
) {
    /**
     * Marker interface that adds no members to RibDependency, so any RibDependency can be
     * delegated into it, as the companion builder does with BrateVik.
     */
    interface ProfileContainerParentDependencies : RibDependency

    /**
     * The interactor provider in ProfileContainerModule carries this scope, so each component
     * creates that interactor at most once.
     */
    @Scope
    annotation class ProfileContainerScope

    /**
     * attachToRoot is false so the caller decides where the view is attached; the cast throws
     * ClassCastException if the layout root is not a ProfileContainerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileContainerView {
        return inflater.inflate(R.layout.profile_layout, parentViewGroup, false) as ProfileContainerView
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ProfileContainerDependency
    ): ProfileContainerRouter {
        val view = createView(parentViewGroup)
        // Dagger requires every builder setter to be called before build(), or it throws
        // IllegalStateException; view and sharedDependency become injectable instances, while
        // dependency exposes the parent's provision methods.
        val component = ProfileContainerComponents.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The interactor's provider takes no router, so the link can only be made here, once the
        // component exists.
        component.interactorMP().router = component.router()
        return component.router()
    }

    @ProfileContainerScope
    @Component(
        dependencies = [ProfileContainerParentDependencies::class],
        modules = [ProfileContainerModule::class]
    )
    /**
     * Extends each child builder's parent-component interface, so Dagger must satisfy all of their
     * provision methods from the parent dependencies and ProfileContainerModule. This is what lets
     * the router provider pass this component straight into each child builder.
     */
    interface ProfileContainerDaggerComponent
        : RibComponent<ProfileContainerRibInteractor>,
        ProfileContainerComponent,
        ProfileCardBuilder.ProfileCardParentComponent,
        UserDetailsBuilder.UserDetailsParentComponent,
        DalvoNexBuilder.ParentComponent,
        BankDetailsUnderReviewBuilder.BankDetailsUnderReviewParentComponent,
        ServerConfigurationBuilder.ServerConfigurationParentComponent,
        LanguageContainerDependencies.LanguageContainerParentComponent,
        MyVehiclesContainerBuilder.ParentComponent {

        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ProfileContainerView): Builder

            fun parentComponent(component: ProfileContainerParentDependencies): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: ProfileContainerDependency): Builder

            fun build(): ProfileContainerDaggerComponent
        }
    }

    /**
     * The two entry points that build() reads from the component.
     */
    interface ProfileContainerComponent {
        fun router(): ProfileContainerRouter
        fun interactorMP(): ProfileContainerInteractor
    }

    companion object {
        /**
         * The profile container of an activity that hosts it alone (ProfileActivity): its parent is the activity's
         * BrateVik from the app graph, its params are read as the logged-in RIB reads them for the profile deep link,
         * and its dismiss goes to the activity's DismissListener.
         */
        fun builder(
            appComponent: AppComponent,
            activity: BaseRibActivity,
            parentViewGroup: ViewGroup,
            profileArgs: ProfileArgs
        ): ProfileContainerRouter {
            // The BrateVik is built from the app graph's builder for this specific activity.
            val brateVik = BrateVikFactory.build(appComponent.brateVikBuilder(), activity)
            // Interface delegation forwards every RibDependency member to brateVik, and the marker
            // interface adds nothing else to implement.
            val parent = object : ProfileContainerParentDependencies, RibDependency by brateVik {}
            val listener = object : ProfileContainerListener {
                override suspend fun dismiss() = profileArgs.dismissListener.dismiss()
            }
            // runBlocking holds the calling thread until all values are read, so the params are
            // complete before the component is built.
            val params = runBlocking {
                // With no onboardee details, onBoardeeId falls back to an empty string;
                // isOwnerRole is true when any role is an OwnerRole, so an empty role list gives
                // false.
                ProfileContainerParams(
                    source = profileArgs.intentSource.source,
                    flowName = AppFlow.PROFILE_FLOW,
                    showMyVehicles = appComponent.appState().showMyVehiclesFromProfile(),
                    onBoardeeId = appComponent.appState().getOnboardeeDetails()?.id ?: "",
                    isOwnerRole = appComponent.rolesRepo().getRoles().filterIsInstance<Role.OwnerRole>().firstOrNull() != null
                )
            }
            return ProfileContainerBuilder(parent).build(parentViewGroup, ProfileContainerDependency(listener, params))
        }
    }
}
