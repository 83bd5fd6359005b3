/*
 * Provides the card's shared interactor and its router to Dagger. LorviRexCardFactory builds the
 * interactor from the parent component's coroutine exception handler and locale stream, the
 * presenter, the shared dependency's params and the repository. The router is built from the view,
 * the interactor node and the build component.
 */
package app.lorvirex

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card.LorviRexCardView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor
import lorvirex.LorviRexCardDependency
import lorvirex.LorviRexCardFactory
import lorvirex.LorviRexRepository
import lanmerio.LorviRexModel

@Module
abstract class LorviRexCardModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideLorviRexCardInteractorMP(
            parentComponent: LorviRexCardBuilder.ParentComponent,
            presenter: LorviRexModel,
            dependency: LorviRexCardDependency,
            platformDependency: LorviRexRepository,
        ): LorviRexCardInteractor {
            // A new factory is created on every call, and the locale stream is taken from the
            // parent's language repository at that moment.
            return LorviRexCardFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                params = dependency.params,
                platformDependency = platformDependency,
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: LorviRexCardBuilder.LorviRexCardBuildComponent,
            view: LorviRexCardView,
            interactor: LorviRexCardInteractorNode,
        ): LorviRexCardRouter {
            return LorviRexCardRouter(view, interactor, component)
        }
    }
}
