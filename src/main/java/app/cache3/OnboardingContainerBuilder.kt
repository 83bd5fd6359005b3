/*
 * Inflates the onboarding container view and assembles a Dagger component that yields its shared
 * interactor and router. The component also extends the parent interfaces of the loading, failure,
 * vehicles and owner-details builders, so the module can hand the component itself to each child
 * builder. build() wires the router into the interactor before it returns the router.
 */
package app.cache3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di.myvehicles.MyVehiclesContainerBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.onboarding6.OwnerDetailsBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor
import onboarding.container.OnboardingContainerDependency

class OnboardingContainerBuilder(dependency : ParentDependency) : ViewBuilder<
	OnboardingContainerView,
	OnboardingContainerRouter,
	OnboardingContainerBuilder.ParentDependency
	>(dependency) {

	fun build(parentViewGroup : ViewGroup, sharedDependency : OnboardingContainerDependency) : OnboardingContainerRouter {
		val ribView = createView(parentViewGroup)
		// interactorMP() and router() are both scoped, so the router set on the interactor is the
		// same instance returned to the caller, and the interactor holds it before build returns.
		return OnboardingContainerComponent
			.builder()
			.parentComponent(dependency)
			.view(ribView)
			.sharedDependency(sharedDependency)
			.build().also {
				it.interactorMP().router = it.router()
			}.router()
	}

	override fun inflateView(inflater : LayoutInflater, parentViewGroup : ViewGroup) : OnboardingContainerView {
		// The parent only supplies layout params here, and the view is not added to it.
		return inflater.inflate(R.layout.rib_onboarding_container, parentViewGroup, false) as OnboardingContainerView
	}

	@dagger.Component(
		modules = [OnboardingContainerModule::class],
		dependencies = [ParentDependency::class]
	)
	@OnboardingContainerScope
	interface Component : RibComponent<OnboardingContainerInteractorNode>,
		OnboardingContainerBuilder.BuildResult,
		LoadingBuilder.LoadingParentComponent,
		FailureBuilder.ParentComponent,
		MyVehiclesContainerBuilder.ParentComponent,
		OwnerDetailsBuilder.OwnerDetailsParentComponent {

		@dagger.Component.Builder
		interface ComponentBuilder {

			fun build() : Component

			fun parentComponent(component : OnboardingContainerBuilder.ParentDependency) : ComponentBuilder

			@BindsInstance
			fun sharedDependency(sharedDependency : OnboardingContainerDependency) : ComponentBuilder

			@BindsInstance
			fun view(view : OnboardingContainerView) : ComponentBuilder
		}
	}

	// Adds nothing to RibDependency; the module reads the HTTP client, the analytics services and
	// the locale stream from it.
	interface ParentDependency : RibDependency

	interface BuildResult {

		fun interactorMP() : OnboardingContainerInteractor

		fun router() : OnboardingContainerRouter
	}

	companion object {

		const val size = 0x08
	}
}
