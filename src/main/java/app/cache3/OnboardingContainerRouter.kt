/*
 * Routes the onboarding container to a vehicles or owner-details child and inherits the loading
 * and failure screens from LoadingFailureRouter. The shared router interface is imported under an
 * alias because it has the same simple name as this class.
 */
package app.cache3

import app.di.myvehicles.MyVehiclesContainerBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.onboarding6.OwnerDetailsBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView
import kotlinx.coroutines.Dispatchers
import myvehicles.container.MyVehiclesContainerDependency
import onboarding.container.OnboardingContainerRouter as OnboardingContainerOutput
import ownerdetails.wiring.OwnerDetailsDependency
import ribs.base.routers.LoadingFailureRouter

/**
 * Only the two child builders that the attach methods use are kept as fields; the loading and
 * failure builders go straight to the base class.
 */
class OnboardingContainerRouter(
	view : OnboardingContainerView,
	interactor : OnboardingContainerInteractorNode,
	component : OnboardingContainerBuilder.Component,
	loadingBuilder : LoadingBuilder,
	failureBuilder : FailureBuilder,
	private val ownerDetailsBuilder : OwnerDetailsBuilder,
	private val myVehiclesContainerBuilder: MyVehiclesContainerBuilder
) : LoadingFailureRouter<OnboardingContainerView, OnboardingContainerInteractorNode, OnboardingContainerBuilder.Component>(
	loadingBuilder = loadingBuilder,
	failureBuilder = failureBuilder,
	view = view,
	interactor = interactor,
	component = component,
	dispatcher = Dispatchers.Main
), OnboardingContainerOutput {

	override suspend fun attachMyVehiclesContainer(
		dependency : MyVehiclesContainerDependency
	) {
		// attachRouter supplies the lambda's argument, which becomes the builder's first
		// parameter, next to the caller's dependency.
		attachRouter {
			myVehiclesContainerBuilder.build(it, dependency)
		}
	}

	override suspend fun attachOwnerDetails(
		dependency : OwnerDetailsDependency
	) {
		attachRouter {
			ownerDetailsBuilder.build(it, dependency)
		}
	}
}
