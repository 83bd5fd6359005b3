/*
 * Dagger module for the configurator screen. It supplies the router and builds the shared
 * interactor from services taken off the parent component, together with the presenter and the
 * shared dependency bound in the component builder. Both providers are static companion functions,
 * so the abstract module is never instantiated.
 */
package trip.settings

import app.talvevan.vm.TrainingView
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor
import solratro.TalveVanConfiguratorDependency
import solratro.TalveVanConfiguratorFactory

@Module
internal abstract class ConfiguratorModule {

    companion object {

        /**
         * Joins the bottom-sheet view, the Android interactor and the component into one router.
         * The component is passed in so the router can reach its bindings.
         */
        @Provides
        @JvmStatic
        fun router(
            component: TalveVanConfiguratorBuilder.ConfiguratorComponent,
            view: ComposeBottomSheetContainer,
            interactor: ConfiguratorInteractor
        ): ConfiguratorRouter = ConfiguratorRouter(view, interactor, component)

        @Provides
        @JvmStatic
        fun provideTalveVanConfiguratorInteractorMP(
            parentComponent: TalveVanConfiguratorBuilder.ParentComponent,
            presenter: TrainingView,
            dependency: TalveVanConfiguratorDependency
        ): TalveVanConfiguratorInteractor {
            // A new factory is created on each call. The locale stream comes from the app language
            // repository, and the exception handler, strings, UI utility and event recorder come
            // directly from the parent component.
            return TalveVanConfiguratorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                uiUtility = parentComponent.uiUtility(),
                eventRecorder = parentComponent.eventRecorder()
            )
        }
    }
}
