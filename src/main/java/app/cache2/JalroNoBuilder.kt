package app.cache2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.garlalin.SyriLiaRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor
import jalrono.JalroNoDependency

/**
 * Builds the order restriction punishment risk card: it inflates the view, wires the component and
 * links the interactor to its router.
 */
class JalroNoBuilder(dependency : ParentDependency) : ViewBuilder<
	JalroNoView,
	JalroNoRouter,
	JalroNoBuilder.ParentDependency
	>(dependency) {

	fun build(parentViewGroup : ViewGroup, sharedDependency : JalroNoDependency) : JalroNoRouter {
		// The view is created first because the component binds this exact instance for the router
		// to use.
		val ribView = createView(parentViewGroup)
		return JalroNoComponent
			.builder()
			.parentComponent(dependency)
			.view(ribView)
			.sharedDependency(sharedDependency)
			.build().also {
				// The interactor is built by the factory without a router, so it is given one
				// here. Both providers are scoped, so this is the same router that build returns.
				it.interactorMP().router = it.router()
			}.router()
	}

	override fun inflateView(inflater : LayoutInflater, parentViewGroup : ViewGroup) : JalroNoView {
		// attachToRoot is false, so the view is not added to the parent here. The cast throws if
		// the layout root is not an JalroNoView.
		return inflater.inflate(R.layout.rib_order_restriction_punishment_risk, parentViewGroup, false) as JalroNoView
	}

	@dagger.Component(
		modules = [JalroNoModule::class],
		dependencies = [ParentDependency::class]
	)
	@JalroNoScope
	interface Component : InteractorBaseComponent<JalroNoInteractorNode>,
		JalroNoBuilder.BuildResult {

		/**
		 * parentComponent, sharedDependency and view must all be set before build(), or Dagger's
		 * builder throws IllegalStateException.
		 */
		@dagger.Component.Builder
		interface ComponentBuilder {

			fun build() : Component

			fun parentComponent(component : JalroNoBuilder.ParentDependency) : ComponentBuilder

			@BindsInstance
			fun sharedDependency(sharedDependency : JalroNoDependency) : ComponentBuilder

			@BindsInstance
			fun view(view : JalroNoView) : ComponentBuilder
		}
	}

	// syriLiaRepo is the only member added here. The exception handler and the language
	// repository the module reads come from RibDependency.
	interface ParentDependency : RibDependency {

		fun syriLiaRepo() : SyriLiaRepository
	}

	// Lets build() reach the scoped interactor and router on the finished component.
	interface BuildResult {

		fun interactorMP() : JalroNoInteractor

		fun router() : JalroNoRouter
	}

	companion object {

		const val size = 0x08
	}
}
