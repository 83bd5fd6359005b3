/*
 * Supplies the container-scoped Dagger bindings for the shared interactor and the router. The
 * interactor comes from the shared-code builder, which is fed the bound
 * AcceptOrderContainerDependency, a DataMapper presenter and an Android-side handler assembled
 * from services on the application component. The router receives the component itself, so the
 * three child builders take their dependencies from it. Both providers are scoped, giving one
 * interactor and one router per container component.
 */
package acceptorder.container2

import acceptorder.container.AcceptOrderContainerDependency
import acceptorder.container.AcceptOrderEventHandler as AcceptOrderContainerHandler
import acceptorder.container.AcceptOrderContainerBuilder as AcceptOrderContainerInteractorBuilder
import acceptorder.container2.AcceptOrderContainerBuilder.AcceptOrderContainerComponent
import acceptorder.container2.AcceptOrderContainerBuilder.ParentDependency
import app.data.mapping.DataMapper
import lorranex.IxdaTiaV2Builder
import app.acceptorder.chaining.AcceptOrderBuilder
import app.acceptorder3.BelriTroBuilder
import app.order.acceptance.AcceptOrderStateRepoImpl as AcceptOrderStateRepo
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container.AcceptOrderContainerView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor
import app.di.factories5.CanLaunchOnboardingStatus
import app.di.factories5.LaunchOnboardingStatus

@Module
abstract class AcceptOrderContainerModule {

    companion object {
        /**
         * Collects Android services from the app component into one handler; activity is null when
         * mainActivityOpt is empty, and bundleUUID is passed through untouched.
         * AcceptOrderStateRepo, CanLaunchOnboardingStatus and LaunchOnboardingStatus are built
         * fresh on each call, so they are not shared between containers.
         */
        private fun createInteractorComponent(
            parentComponent: ParentDependency,
            bundleUUID: String,
        ): AcceptOrderContainerHandler {
            val component = parentComponent.mainApplication().appComponent
            return AcceptOrderContainerDependencyAndroid(
                activity = parentComponent.mainApplication().mainActivityOpt.orElse(null),
                mainApplication = parentComponent.mainApplication(),
                cart = component.cart(),
                acceptOrderStateRepo = AcceptOrderStateRepo(appState = component.appState()),
                orderRepository = component.orderRepository(),
                connectivityListener = component.connectivityListener(),
                appState = component.appState(),
                mutableChatInfoRepo = component.mutableChatInfoRepo(),
                canLaunchOnboardingStatus = CanLaunchOnboardingStatus(
                    authRepository = component.authRepository(),
                    isDummyOrderRunning = component.isDummyOrderRunning(),
                    onboardingRepository = component.onboardingRepository(),
                ),
                getOutOfDummyOrderState = component.getOutOfDummyOrderState(),
                launchOnboardingStatus = LaunchOnboardingStatus(
                    mainApplication = parentComponent.mainApplication(),
                ),
                analyticsManager = component.analyticsManager(),
                orderDisplayTrackingApi = parentComponent.mainApplication().orderDisplayTrackingService.get(),
                eventRecorder = component.eventRecorder(),
                bundleUUID = bundleUUID,
            )
        }

        /**
         * Scoped, so the interactor created here is the same object that
         * ContainerProvider.interactorMP() returns and that the builder later gives its router.
         */
        @AcceptOrderContainerScoped
        @Provides
        @JvmStatic
        internal fun provideAcceptOrderContainerInteractorMP(
            parentComponent: ParentDependency,
            presenter: DataMapper,
            dependency: AcceptOrderContainerDependency,
        ): AcceptOrderContainerInteractor {
            return AcceptOrderContainerInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.mainApplication().interactorCoroutineExceptionHandler,
                localeStream = parentComponent.mainApplication().appComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                platformDependency = createInteractorComponent(parentComponent, dependency.params.orderNotifId),
                presenter = presenter,
                eventRecorder = parentComponent.mainApplication().eventRecorder.get(),
                featureFlagManager = parentComponent.mainApplication().appComponent.featureFlagManager(),
            )
        }

        /**
         * Passing the component to IxdaTiaV2Builder, BelriTroBuilder and AcceptOrderBuilder
         * compiles because AcceptOrderContainerComponent extends each of their parent component
         * interfaces.
         */
        @Provides
        @AcceptOrderContainerScoped
        @JvmStatic
        internal fun router(
            component: AcceptOrderContainerComponent,
            view: AcceptOrderContainerView,
            interactor: AcceptOrderContainerRibInteractor,
        ): AcceptOrderContainerRouter {
            return AcceptOrderContainerRouter(
                view = view,
                interactor = interactor,
                component = component,
                ixdaTiaV2Builder = IxdaTiaV2Builder(component),
                rallaRelBuilder = BelriTroBuilder(component),
                mideTiaBuilder = AcceptOrderBuilder(component),
            )
        }
    }
}
