/*
 * Supplies the JalroNo component's two scoped objects: the shared interactor, which JalroNoFactory
 * builds from parent services and the bound shared dependency, and the router, which joins the
 * view, the interactor node and the component.
 */
package app.cache2

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor
import app.restriction.RestrictionUi
import dagger.Module
import dagger.Provides
import jalrono.JalroNoDependency
import jalrono.JalroNoFactory

@Module
abstract class JalroNoModule {

	@Module
	companion object {

		/**
		 * Scoped, so the interactor node, the router and the builder's router assignment all see
		 * this one instance for each component.
		 */
		@Provides
		@JvmStatic
		@JalroNoScope
		fun provideJalroNoInteractorMP(
				parentComponent : JalroNoBuilder.ParentDependency,
				presenter : RestrictionUi,
				dependency : JalroNoDependency
		) : JalroNoInteractor =
				JalroNoFactory().build(
						interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
						localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
						dependency = dependency,
						presenter = presenter,
						syriLiaRepository = parentComponent.syriLiaRepo()
				)

		/**
		 * The component is passed in as itself, alongside the view bound in the builder and the
		 * injected interactor node.
		 */
		@Provides
		@JvmStatic
		@JalroNoScope
		fun router(
				component : JalroNoBuilder.Component,
				view : JalroNoView,
				interactor : JalroNoInteractorNode
		) : JalroNoRouter =
				JalroNoRouter(
						view = view,
						interactor = interactor,
						component = component
				)
	}
}
