/*
 * Routes the my-vehicles container. LoadingFailureRouter handles the loading and failure children,
 * and this class adds the vehicle-list child that the shared router contract asks for.
 */
package app.di.myvehicles

import app.driver.onboarding2.MyVehiclesBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.di.myvehicles.MyVehiclesContainerBuilder.MyVehiclesContainerComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView
import kotlinx.coroutines.Dispatchers
import myvehicles.container.MyVehiclesContainerRouter as MyVehiclesContainerRouterContract
import app.myvehicles.MyVehiclesDependency
import ribs.base.routers.LoadingFailureRouter

/**
 * Dispatchers.Main goes to the base router, because child views must be added and removed on the
 * main thread.
 */
class MyVehiclesContainerRouter(
	view: MyVehiclesContainerView,
	interactor: MyVehiclesContainerRibInteractor,
	component: MyVehiclesContainerComponent,
	loadingBuilder: LoadingBuilder,
	failureBuilder: FailureBuilder,
	private val vehicleListBuilder: MyVehiclesBuilder
) : LoadingFailureRouter<MyVehiclesContainerView, MyVehiclesContainerRibInteractor, MyVehiclesContainerComponent>(
	view, interactor, component, loadingBuilder, failureBuilder, Dispatchers.Main
), MyVehiclesContainerRouterContract {
	/**
	 * attachRouter supplies the parent view group, so the list child is built only at attach time,
	 * with the dependency given here.
	 */
	override suspend fun attachMyVehicleList(dependency: MyVehiclesDependency) {
		attachRouter { parentViewGroup ->
			vehicleListBuilder.build(parentViewGroup, dependency)
		}
	}
}
