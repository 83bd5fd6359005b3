package signature.assistant

import analytics7.EventRecorder2
import app.errors.CoroutineExceptionHandlerProvider
import app.signature.assistant2.SoltaTiaFactory
import app.signature.assistant2.SoltaTiaParams
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant.SoltaTiaInteractor
import signature.assistant.SoltaTiaBuilder.SoltaTiaComponent
import signature.assistant.SoltaTiaBuilder.SoltaTiaParentComponent
import soltatia.SoltaTia

@Module
abstract class SoltaTiaModule {
    companion object {
        @JvmStatic
        @Provides
        fun provideSoltaTiaInteractorMP(
            parentComponent: SoltaTiaParentComponent,
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            presenter: SoltaTia,
            params: SoltaTiaParams,
            eventRecorder: EventRecorder2
        ): SoltaTiaInteractor {
            // The interactor-specific handler is passed to the factory, not any other handler from
            // the provider.
            val coroutineExceptionHandler = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler
            // The locale stream and app config repo are taken from the parent component each time
            // this is provided, not injected as separate bindings.
            return SoltaTiaFactory().build(
                coroutineExceptionHandler,
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                params,
                eventRecorder,
                parentComponent.appConfigRepo
            )
        }

        /**
         * The component injects itself here and the router keeps it as this RIB's component. The
         * interactor holder comes from the component's own graph.
         */
        @JvmStatic
        @Provides
        fun router(
            component: SoltaTiaComponent,
            interactor: SoltaTiaInteractorHolder
        ): SoltaTiaRouter {
            return SoltaTiaRouter(interactor, component)
        }
    }
}
