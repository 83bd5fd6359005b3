/*
 * Provides the TeldaRa component's interactor and router. The shared TeldaRaInteractor is built by
 * TeldaRaInteractorFactory from parent-component services and bound instances. The router binding
 * takes the component itself along with the view and the RIB interactor. Both bindings are scoped
 * to RibInteractorScope, so each component instance creates each of them at most once.
 */
package teldara

import com.zenrevan.android.driverapp.ribs.base.RibInteractorScope
import teldara.TeldaRaBuilder.TeldaRaComponent
import teldara.TeldaRaBuilder.TeldaRaParentComponent
import app.teldara.TeldaRaDependency
import app.teldara.TeldaRaInteractorFactory
import app.injection2.TrainingRepositoryImpl
import app.training4.TrainingViewModel
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor

@Module
abstract class TeldaRaModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @RibInteractorScope
        fun provideTeldaRaInteractorMP(
                parentComponent: TeldaRaParentComponent,
                presenter: TrainingViewModel,
                dependency: TeldaRaDependency,
                trainingRepository: TrainingRepositoryImpl
        ): TeldaRaInteractor = TeldaRaInteractorFactory()
                .build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        dependency,
                        presenter,
                        trainingRepository,
                        parentComponent.analytics()
                )

        @JvmStatic
        @Provides
        @RibInteractorScope
        fun router(component: TeldaRaComponent, view: TeldaRaView,
                   interactor: TeldaRaRibInteractor)
                : TeldaRaRouter = TeldaRaRouter(view, interactor, component)
    }
}
