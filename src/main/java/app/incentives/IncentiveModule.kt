/*
 * Provides the Incentive scope's shared interactor and router. The interactor is built by passing
 * the presenter, shared dependency and URL provider, plus services taken from the parent
 * component, to IncentiveInteractorBuilder. The router combines the component, view and RIB
 * interactor. Both are scoped, so one of each exists per component.
 */
package app.incentives

import app.incentives.IncentiveBuilder.IncentiveScope
import incentives2.IncentiveInteractorBuilder
import incentives2.IncentivesUrlProvider
import incentives2.IncentiveDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import incentives3.IncentivesView

@Module
abstract class IncentiveModule {

    @Module
    companion object {

        @Provides
        @IncentiveScope
        @JvmStatic
        fun provideIncentiveInteractorMP(
            parentComponent: IncentiveBuilder.ParentComponent,
            presenter: IncentivesView,
            dependency: IncentiveDependency,
            incentivePlatformDependency: IncentivesUrlProvider
        ): IncentiveInteractor {
            // Each service is read from the parent component once, when the interactor is first
            // created. The locale stream is obtained here and passed in, rather than the
            // repository itself.
            return IncentiveInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                incentivePlatformDependency = incentivePlatformDependency,
                analytics = parentComponent.analytics(),
                eventRecorder = parentComponent.eventRecorder(),
                appConfigRepo = parentComponent.getAppConfigRepo(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
                flashCardsRepo = parentComponent.flashCardsRepo(),
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        /**
         * IncentiveRibInteractor is injected with the same scoped IncentiveInteractor provided
         * above, so the router and the RIB interactor share that instance.
         */
        @Provides
        @IncentiveScope
        @JvmStatic
        fun router(
            component: IncentiveBuilder.IncentiveBuilderComponent,
            view: IncentiveView,
            interactor: IncentiveRibInteractor
        ): IncentiveRouter {
            return IncentiveRouter(view, interactor, component)
        }
    }
}
