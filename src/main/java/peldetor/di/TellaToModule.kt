/*
 * Supplies the TellaTo bindings. The shared interactor comes from a factory that is imported under
 * an alias, and the router is built from the view, the RIB interactor and the component.
 */
package peldetor.di

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor
import orderflow.peldetor.TellaToDependency
import orderflow.peldetor.TellaToBuilder as TellaToInteractorFactory
import tellato.TellaToMapper

@Module
internal abstract class TellaToModule {

    @Module
    companion object ModuleProvider {
        /**
         * TellaToInteractorFactory here is orderflow.peldetor.TellaToBuilder, not the peldetor.di
         * builder. It builds the interactor from parent services, the mapper and the shared
         * dependency.
         */
        @Provides
        @JvmStatic
        fun provideTellaToInteractorMP(
            parentComponent: TellaToBuilder.ParentComponent,
            presenter: TellaToMapper,
            dependency: TellaToDependency
        ): TellaToInteractor = TellaToInteractorFactory
            .build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                stringsRepo = parentComponent.stringsRepo()
            )

        /**
         * The component is passed in so that the router can hold it.
         */
        @Provides
        @JvmStatic
        fun router(
            component: TellaToBuilder.TellaToComponent,
            view: ComposeFrameLayoutContainer,
            interactor: TellaToRibInteractor
        ): TellaToRouter =
            TellaToRouter(view, interactor, component)
    }
}
