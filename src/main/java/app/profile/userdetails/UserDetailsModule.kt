/*
 * Gives the user details component its router and shared interactor, both under UserDetailsScope,
 * so one component holds one of each. The router takes only the view, the rib interactor and the
 * component, with no child builders. The interactor is built from the parent's exception handler,
 * strings and locale stream, plus the shared dependency and the view model presenter.
 */
package app.profile.userdetails

import app.profile.userdetails2.UserDetailsViewModel
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details.UserDetailsView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor
import userdetails.flow.UserDetailsBuilder as UserDetailsInteractorBuilder
import userdetails.flow.UserDetailsDependency

@Module
abstract class UserDetailsModule {
    companion object {

        @UserDetailsScope
        @Provides
        @JvmStatic
        fun router(
            component: UserDetailsBuilder.UserDetailsSubcomponent,
            view: UserDetailsView,
            interactor: UserDetailsRibInteractor
        ): UserDetailsRouter {

            return UserDetailsRouter(
                view,
                interactor,
                component
            )
        }

        @UserDetailsScope
        @Provides
        @JvmStatic
        fun provideUserDetailsInteractorMP(
            parentComponent: UserDetailsBuilder.UserDetailsParentComponent,
            presenter: UserDetailsViewModel,
            dependency: UserDetailsDependency
        ): UserDetailsInteractor {

            // UserDetailsInteractorBuilder is the import alias for
            // userdetails.flow.UserDetailsBuilder. The alias keeps it apart from this package's
            // own UserDetailsBuilder.
            return UserDetailsInteractorBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                presenter,
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }
    }
}
