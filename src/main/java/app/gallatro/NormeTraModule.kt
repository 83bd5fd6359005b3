package app.gallatro

import analytics7.EventRecorder2
import app.errors.CoroutineExceptionHandlerProvider
import app.normetra.QuasaTixFactory
import app.normetra.NormeTraParams
import app.gallatro.NormeTraBuilder.NormeTraComponent
import app.gallatro.NormeTraBuilder.NormeTraDependency
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor
import quasatix.QuasaTix

@Module
abstract class NormeTraModule {

    @Module
    companion object {

        /**
         * There is no scope annotation, so each injection builds a new interactor. The params are
         * the ones bound by NormeTraBuilder.build, and the coroutine failures go to the
         * interactor exception handler.
         */
        @Provides
        @JvmStatic
        fun provideQuasaTixInteractorMP(
            parentComponent: NormeTraDependency,
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            presenter: QuasaTix,
            params: NormeTraParams,
            eventRecorder: EventRecorder2
        ): QuasaTixInteractor =
            QuasaTixFactory().build(
                interactorCoroutineExceptionHandler = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                params = params,
                presenter = presenter,
                eventRecorder = eventRecorder,
                appConfigRepo = parentComponent.appConfigRepo
            )

        /**
         * This backs RouterProvider.router(). It needs the component instance itself, which Dagger
         * supplies for NormeTraComponent.
         */
        @Provides
        @JvmStatic
        fun router(component: NormeTraComponent, interactor: NormeTraInteractor2): NormeTraRouter {
            return NormeTraRouter(interactor, component)
        }
    }
}
