/*
 * Builds the JalraLor RIB. It inflates the view, then creates a Dagger component from the parent
 * dependency, the parent view, the view, a bridge and the shared dependencies. It then assigns the
 * router to the interactor and connects the view to the interactor's view-model stream and the
 * bridge's UI event handler. The component also serves as parent for the child TalbeRen RIB.
 */
package app.jalbeno

import android.view.LayoutInflater
import android.view.ViewGroup
import app.talberen.di.TalbeRenDependencies
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import cash.analytics.TalbeRenAnalytics
import jalbeno.TalbeRenBuilder
import talberen.bridge.JalraLorBridge
import calsadex.TalbeRenRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view.JalraLorView
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorInteractor

class JalraLorBuilder(
	dependency: ParentComponent
) : ViewBuilder<JalraLorView, JalraLorRouter, JalraLorBuilder.ParentComponent>(dependency) {
	fun build(
		parentViewGroup: ViewGroup,
		viewGroup: ViewGroup,
		sharedDependency: TalbeRenDependencies
	): JalraLorRouter {
		// createView inflates through inflateView below inside viewGroup; parentViewGroup instead
		// goes to the component, where JalraLorModule hands it to the router for attaching
		// children.
		val view = createView(viewGroup)
		// One bridge instance goes both to the component as composeUpstreamBridge and to the view
		// through its uiEventsHandler.
		val jalraLorBridge = JalraLorBridge()
		val component = DaggerJalraLorBuilder_JalraLorComponent.builder()
			.parentComponent(dependency)
			.parentView(parentViewGroup)
			.view(view!!)
			.composeUpstreamBridge(jalraLorBridge)
			.sharedDependency(sharedDependency)
			.build()
		val router = component.router()
		// The interactor's router is assigned here rather than injected; JalraLorRibInteractor
		// later calls interactorMP.router.detachTalbeRen() through it.
		component.interactorMP().router = router
		view.initialize(
			component.interactorMP().vmStream,
			jalraLorBridge.uiEventsHandler
		)
		return router
	}




	interface ParentComponent : RibDependency {
		fun talbeRenAnalytics(): TalbeRenAnalytics

		fun talbeRenRepo(): TalbeRenRepository
	}

	override fun inflateView(
		inflater: LayoutInflater,
		parentViewGroup: ViewGroup
	): JalraLorView {
		// attachToRoot is false, so the view is not added to the parent here. The cast throws if
		// the layout root is not a JalraLorView.
		return inflater.inflate(R.layout.view_cash_collection, parentViewGroup, false) as JalraLorView
	}

	/**
	 * Exposes the two objects build() pulls from the component: the interactor and the router.
	 */
	interface ComponentScope {
		fun interactorMP(): JalraLorInteractor

		fun router(): JalraLorRouter
	}

	/**
	 * Implementing TalbeRenBuilder.ParentComponent lets this component be passed straight to
	 * TalbeRenBuilder as the child's parent.
	 */
	interface JalraLorComponent : RibComponent<JalraLorRibInteractor>,
		ComponentScope, TalbeRenBuilder.ParentComponent {

		/**
		 * build() in JalraLorBuilder calls all five setters before build(); parentView supplies
		 * the group that JalraLorRouter attaches children to.
		 */
		interface ComponentBuilder {
			fun parentComponent(component: ParentComponent): ComponentBuilder

			fun view(view: JalraLorView): ComponentBuilder

			fun composeUpstreamBridge(composeBridge: JalraLorBridge): ComponentBuilder

			fun sharedDependency(sharedDependency: TalbeRenDependencies): ComponentBuilder

			fun parentView(view: ViewGroup): ComponentBuilder

			fun build(): JalraLorComponent
		}

	}
}
