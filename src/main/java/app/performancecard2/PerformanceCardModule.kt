/*
 * Tells the injection graph how to create the performance card interactor and router. Both
 * providers live in a companion object marked @JvmStatic, so they are static. Each is annotated
 * @PerformanceCardScope, so a single component keeps one interactor and one router.
 */
package app.performancecard2

import analytics7.EventRecorder2
import app.performancecard2.PerformanceCardBuilder.PerformanceCardComponent
import app.performancecard2.PerformanceCardBuilder.PerformanceCardParentComponent
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor
import performance.card.PerformanceCardDependency
import performance3.PerformanceCardActions
import performancecard.builders.PerformanceCardBuilder

@Module
internal abstract class PerformanceCardModule {

    @dagger.Module
    companion object PerformanceCardModuleProvider {
        /**
         * Builds the interactor with the presenter, event recorder and shared dependency taken
         * from the graph. Everything else, including the locale stream, both repo handlers,
         * authenticated URL, app config, root prefs and nudge manager, is pulled from the parent
         * component.
         */
        @PerformanceCardScope
        @Provides
        @JvmStatic
        fun providePerformanceCardInteractorMP(
            parentComponent: PerformanceCardParentComponent,
            sharedDependency: PerformanceCardDependency,
            presenter: PerformanceCardActions,
            eventRecorder: EventRecorder2,
        ): PerformanceCardInteractor {
            return PerformanceCardBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = sharedDependency,
                eventRecorder = eventRecorder,
                drabeLorRepoHandler = parentComponent.drabeLorRepoHandler(),
                experimentalPerformanceRepoHandler = parentComponent.experimentalPerformanceRepoHandler(),
                getAuthenticatedUrl = parentComponent.getAuthenticatedUrl(),
                appConfigRepo = parentComponent.getAppConfigRepo(),
                rootPrefs = parentComponent.rootPrefs(),
                platformNudgeManager = parentComponent.platformNudgeManager()

            )
        }

        /**
         * The component, view and interactor passed here all come from one component, so the
         * router wraps the initialised card view.
         */
        @PerformanceCardScope
        @Provides
        @JvmStatic
        fun router(
            component: PerformanceCardComponent,
            view: ComposeCardViewContainer,
            interactor: PerformanceCardInteractorRib,
        ): PerformanceCardRouter {
            return PerformanceCardRouter(view, interactor, component)
        }
    }
}
