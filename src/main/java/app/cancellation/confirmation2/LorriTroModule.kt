/*
 * Supplies the component's router and shared interactor, both @LorriTroScope, so each component
 * creates one of each. The interactor is built by a factory from parent services, the bound shared
 * dependency, a presenter and a throttle config.
 */
package app.cancellation.confirmation2

import app.remoteconfig.GetThrottleConfig
import app.cancellation.confirmation.LorriTroView
import lorritro.LorriTroFactory
import lorritro.LorriTroDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor

@Module
abstract class LorriTroModule {

    @Module
    companion object {

        @LorriTroScope
        @Provides
        @JvmStatic
        fun router(
            component: LorriTroBuilder.LorriTroComponent,
            view: ComposeBottomSheetContainer,
            interactor: LorriTroRib,
        ): LorriTroRouter {
            return LorriTroRouter(view, interactor, component)
        }

        @Provides
        @LorriTroScope
        @JvmStatic
        fun provideLorriTroInteractorMP(
            parentComponent: LorriTroBuilder.ParentComponent,
            presenter: LorriTroView,
            dependency: LorriTroDependency,
            exponentialThrottleConfig: GetThrottleConfig,
        ): LorriTroInteractor {
            // dateTimeUtility is read as a property, while the other parent services come from
            // method calls. The locale stream is fetched once, when the provider runs.
            return LorriTroFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                eventRecorder = parentComponent.eventRecorder(),
                dateTimeUtility = parentComponent.dateTimeUtility,
                exponentialThrottleConfig = exponentialThrottleConfig,
            )
        }
    }
}
