/*
 * Dagger module for the profile container scope, fed by the Dagger component itself. One provider
 * creates the shared profile container interactor from parent-component services plus injected
 * repositories, throttling and event recording. Another provider assembles the router with a
 * builder for each child RIB. Only the interactor provider is scoped.
 */
package app.di.factories

import analytics7.EventRecorder2
import app.bankdetails.current.DalvoNexBuilder
import app.di.myvehicles.MyVehiclesContainerBuilder
import app.di.factories.ProfileContainerBuilder.ProfileContainerScope
import app.di.profilecard.ProfileCardBuilder
import app.errors.CoroutineExceptionHandlerProvider
import app.profile.userdetails.UserDetailsBuilder
import app.usecases.ExponentialThrottle
import bankdetails.repo.BankDetailsRepo
import welvatro.BankDetailsUnderReviewBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor
import profile.container.ProfileContainerDependency
import profile.container.ProfileContainerBuilder as ProfileContainerInteractorBuilder
import profile.container.ProfileHostDependencies
import profile.languagecontainer.LanguageContainerDependencies
import profilecontainer.ProfileContainerViewEvents
import role.RolesRepository

@Module
abstract class ProfileContainerModule {
    companion object {
        /**
         * Scoped, so within one component every request for the interactor yields the same
         * instance.
         */
        @ProfileContainerScope
        @JvmStatic
        @Provides
        fun provideProfileContainerInteractorMP(
            parentComponent: ProfileContainerBuilder.ProfileContainerParentDependencies,
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            bankDetailsRepo: BankDetailsRepo,
            presenter: ProfileContainerViewEvents,
            dependency: ProfileContainerDependency,
            profileContainerPlatformDependency: ProfileHostDependencies,
            rolesRepo: RolesRepository,
            exponentialThrottleUseCase: ExponentialThrottle,
            eventRecorder: EventRecorder2,
        ): ProfileContainerInteractor {
            // The arguments are positional, so their order must match the shared builder's
            // parameter list. Several services come directly from the parent component rather than
            // through injection, and the locale arrives as a stream from the app language
            // repository.
            return ProfileContainerInteractorBuilder().build(
                coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                dependency,
                presenter,
                profileContainerPlatformDependency,
                parentComponent.fullScreenLoader(),
                bankDetailsRepo,
                rolesRepo,
                parentComponent.analytics(),
                parentComponent.firebaseAnalyticsManager(),
                parentComponent.alertDialog(),
                parentComponent.platformNudgeManager(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                exponentialThrottleUseCase,
                eventRecorder
            )
        }

        /**
         * Unscoped, so every request builds a new router along with new child builders.
         */
        @JvmStatic
        @Provides
        fun router(
            component: ProfileContainerBuilder.ProfileContainerDaggerComponent,
            view: ProfileContainerView,
            interactor: ProfileContainerRibInteractor
        ): ProfileContainerRouter {
            // Each child builder gets this component as its parent, which compiles only because
            // ProfileContainerDaggerComponent extends each child's parent-component interface.
            return ProfileContainerRouter(
                view = view,
                interactor = interactor,
                component = component,
                profileCardBuilder = ProfileCardBuilder(component),
                userDetailsBuilder = UserDetailsBuilder(component),
                dalvoNexBuilder = DalvoNexBuilder(component),
                bankDetailsUnderReviewBuilder = BankDetailsUnderReviewBuilder(component),
                languageContainerBuilder = LanguageContainerDependencies(component),
                myVehiclesContainerBuilder = MyVehiclesContainerBuilder(component),
            )
        }
    }
}
