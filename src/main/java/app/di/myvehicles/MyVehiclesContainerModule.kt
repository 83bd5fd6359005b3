/*
 * Supplies the my-vehicles container graph: the shared interactor from MyVehiclesContainerFactory,
 * the router with its three child builders, a failure listener tied to that interactor, and the
 * view as presenter. HTTP clients, the language repository and the parent-side objects come from
 * MyVehiclesContainerBuilder's ParentComponent. The registration fee config is made here.
 */
package app.di.myvehicles

import app.driver.onboarding2.MyVehiclesBuilder
import app.errors.CoroutineExceptionHandlerProvider
import app.failure2.FailureBuilder
import app.factory.vehicle.ConfigRegistrationKeys
import app.loading.LoadingBuilder
import app.vehicleregistration4.RegistrationFeeConfig
import ixretra.IxreTraFeature
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor
import myvehicles.container.MyVehiclesContainerDependency
import myvehicles.container.MyVehiclesContainerFactory

@Module
abstract class MyVehiclesContainerModule {
	@Module
	companion object {

		/**
		 * The view is passed in as the interactor's presenter, and regFeePlatformDep comes from
		 * registrationFeePlatformDependency below.
		 */
		@JvmStatic
		@Provides
		fun provideMyVehiclesContainerInteractorMP(
			parentComponent: MyVehiclesContainerBuilder.ParentComponent,
			coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
			dependency: MyVehiclesContainerDependency,
			regFeePlatformDep : RegistrationFeeConfig,
			view: MyVehiclesContainerView
		) = MyVehiclesContainerFactory().build(
			interactorCoroutineExceptionHandler = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
			dependency = dependency,
			httpClient = parentComponent.omsOkHttpClient(),
			gatewayHttpClient = parentComponent.gatewayOkHttpClient(),
			regFeePlatformDep = regFeePlatformDep,
			appLanguageRepository = parentComponent.appLanguageRepository(),
			presenter = view
		)

		/**
		 * This provider has no scope, so each injection point asking for RegistrationFeeConfig
		 * gets a new ConfigRegistrationKeys.
		 */
		@Provides
		fun registrationFeePlatformDependency(): RegistrationFeeConfig = ConfigRegistrationKeys()

		/**
		 * Every child builder receives this component, which implements their parent interfaces.
		 */
		@JvmStatic
		@Provides
		fun router(
			component: MyVehiclesContainerBuilder.MyVehiclesContainerComponent,
			view: MyVehiclesContainerView,
			interactor: MyVehiclesContainerRibInteractor
		): MyVehiclesContainerRouter = MyVehiclesContainerRouter(
			view,
			interactor,
			component,
			LoadingBuilder(component),
			FailureBuilder(component),
			MyVehiclesBuilder(component)
		)

		/**
		 * FailureListenerImpl is an inner class of the interactor, so failure callbacks land on
		 * the interactor instance passed in.
		 */
		@JvmStatic
		@Provides
		fun provideFailureListener(interactorMP: MyVehiclesContainerInteractor): FailureListener = interactorMP.FailureListenerImpl()


		/**
		 * The container view is also the presenter, which ties IxreTraFeature to the inflated
		 * view.
		 */
		@JvmStatic
		@Provides
		fun presenter(view: MyVehiclesContainerView): IxreTraFeature = view
	}
}
