/*
 * Static factory functions that build the router and the shared interactor from pieces of the
 * component graph. `router` reuses the component itself as the dependency source for a new
 * `ContextCardBuilder`. `provideCytaNiaInteractorMP` draws each collaborator of the interactor
 * from the parent component and passes it positionally to `CytaNiaFactory`.
 */
package app.cytania

import app.binding.SelroZaViewBinding
import app.cytania.SelroZaBuilder.ParentComponent
import app.cytania.SelroZaBuilder.SelroZaBuilderComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor
import ixderix.CytaNiaUi as SelroZaPresenter
import dravifen.ContextCardBuilder
import selroza.CytaNiaFactory
import selroza.SelroZaDependency

object SelroZaFactory {

    @JvmStatic
    fun router(
        component: SelroZaBuilderComponent,
        view: SelroZaView,
        binding: SelroZaViewBinding,
        interactor: SelroZaRibInteractor
    ): SelroZaRouter {
        // `ContextCardBuilder` can take the component directly because `SelroZaBuilderComponent`
        // extends `ContextCardBuilder.ContextCardBuilderComponent`.
        return SelroZaRouter(
            binding = binding,
            view = view,
            interactor = interactor,
            component = component,
            contextCardBuilder = ContextCardBuilder(component)
        )
    }

    /**
     * The presenter given here is typed as `CytaNiaUi` and is passed straight through to the
     * shared factory.
     */
    @JvmStatic
    fun provideCytaNiaInteractorMP(
        parentComponent: ParentComponent,
        presenter: SelroZaPresenter,
        dependency: SelroZaDependency
    ): SelroZaInteractor {
        // The arguments are positional and must follow the order of CytaNiaFactory.build.
        // The language setting is passed as a locale stream.
        return CytaNiaFactory().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency,
            presenter,
            parentComponent.analytics(),
            parentComponent.getRemoteConfigRepo(),
            parentComponent.stringsRepo(),
            parentComponent.eventRecorder()
        )
    }
}
