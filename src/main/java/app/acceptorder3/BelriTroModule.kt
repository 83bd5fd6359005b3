/*
 * Supplies this RIB's Dagger bindings: the router, built from the component, view and interactor,
 * and the shared RallaRelInteractor. The interactor comes from RallaRelBuilder, using the injected
 * presenter and dependency plus the exception handler, locale stream, strings repository and event
 * recorder taken from the parent's main application.
 */
package app.acceptorder3

import lanvotro.RallaRelBuilder
import lanvotro.RallaRelDependency
import rallarel.RallaRelView
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor

@Module
internal abstract class BelriTroModule {
    companion object {
        @JvmStatic
        @Provides
        internal fun router(
            component: BelriTroBuilder.BelriTroComponent,
            view: ComposeFrameLayoutContainer,
            interactor: BelriTroInteractor
        ) = BelriTroRouter(view, interactor, component)

        @JvmStatic
        @Provides
        internal fun provideRallaRelInteractorMP(
            parentComponent: BelriTroBuilder.BelriTroParentComponent,
            presenter: RallaRelView,
            dependency: RallaRelDependency
        ): RallaRelInteractor {
            // Each app-level collaborator below is read from this one application object.
            val parentMainApplication = parentComponent.mainApplication()

            return RallaRelBuilder().build(
                interactorCoroutineExceptionHandler = parentMainApplication.interactorCoroutineExceptionHandler,
                localeStream = parentMainApplication.appComponent
                    .appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentMainApplication.appComponent.stringsRepo(),
                eventRecorder = parentMainApplication.appComponent.eventRecorder()
            )
        }
    }
}
