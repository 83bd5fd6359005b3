/*
 * Provides the JalraLor interactor and router. JalraLorInteractorBuilder assembles the interactor
 * from the parent component's exception handler, locale stream, repository, strings and analytics,
 * plus the presenter and the shared dependencies. The router receives the parent view group, the
 * view, the RIB interactor, the component, and a TalbeRenBuilder.
 */
package app.jalbeno

import android.view.ViewGroup
import app.talberen.di.JalraLorInteractorBuilder
import app.talberen.di.TalbeRenDependencies
import jalbeno.TalbeRenBuilder
import jalralor.JalraLorComponent as JalraLorPresenter
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view.JalraLorView
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorInteractor

abstract class JalraLorModule {

	companion object {
		@JvmStatic
		fun provideJalraLorInteractorMP(
			parentComponent: JalraLorBuilder.ParentComponent,
			presenter: JalraLorPresenter,
			dependency: TalbeRenDependencies
		): JalraLorInteractor {
			return JalraLorInteractorBuilder().build(
				coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
				appLocaleChangeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
				dependency = dependency,
				presenter = presenter,
				talbeRenRepo = parentComponent.talbeRenRepo(),
				stringsRepo = parentComponent.stringsRepo(),
				talbeRenAnalytics = parentComponent.talbeRenAnalytics()
			)
		}

		@JvmStatic
		fun router(
			parentViewGroup: ViewGroup,
			component: JalraLorBuilder.JalraLorComponent,
			view: JalraLorView,
			interactor: JalraLorRibInteractor
		): JalraLorRouter {
			// TalbeRenBuilder takes the JalraLor component itself as its parent dependency, so
			// each router gets its own child builder.
			return JalraLorRouter(
				parentViewGroup,
				view,
				interactor,
				component,
				TalbeRenBuilder(component)
			)
		}
	}
}
