/*
 * Attaches and detaches the single TalbeRen child under parentViewGroup through SingleRibRouter on
 * the main dispatcher. attachTalbeRen hands attachRouter a factory that builds the child from the
 * given dependency inside the view group the base router provides.
 */
package app.jalbeno

import android.view.ViewGroup
import jalbeno.TalbeRenBuilder
import jalbeno.TalbeRenRouter
import garriria.TalbeRenDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view.JalraLorView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class JalraLorRouter(
	private val parentViewGroup: ViewGroup,
	view: JalraLorView,
	interactor: JalraLorRibInteractor,
	component: JalraLorBuilder.JalraLorComponent,
	private val talbeRenBuilder: TalbeRenBuilder
) :
	SingleRibRouter<JalraLorView, JalraLorRibInteractor, JalraLorBuilder.JalraLorComponent>(
		view,
		interactor,
		component,
		dispatcher = Dispatchers.Main
	), app.talberen.di.JalraLorRouter {

	override suspend fun attachTalbeRen(dependency: TalbeRenDependency) {
		attachRouter(parentViewGroup) { viewGroup ->
			buildTalbeRenView(dependency, viewGroup)
		}
	}

	override suspend fun detachTalbeRen() {
		// This must use the same parentViewGroup that attachTalbeRen used.
		detachRouter(parentViewGroup)
	}

	/**
	 * Delegates to the injected TalbeRenBuilder; the resulting TalbeRenRouter goes back to
	 * attachRouter.
	 */
	private fun buildTalbeRenView(
		talbeRenDependency: TalbeRenDependency,
		viewGroup: ViewGroup
	): TalbeRenRouter = talbeRenBuilder.build(viewGroup, talbeRenDependency)
}
