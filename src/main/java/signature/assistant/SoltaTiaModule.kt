/*
 * Dagger bindings for the SoltaTia RIB. The shared SoltaTiaInteractor is made by SoltaTiaFactory
 * from the view bound as the SoltaTia presenter, the bound params, and services read off the
 * parent component. The router wraps the interactor holder together with this component.
 */
package signature.assistant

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
            presenter: SoltaTia,
            params: SoltaTiaParams
        ): SoltaTiaInteractor {
            // Error handling, locale, the event recorder and app config all come from the parent
            // each time this is provided, not injected as separate bindings.
            return SoltaTiaFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                params,
                parentComponent.eventRecorder(),
                parentComponent.appConfigRepo
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: SoltaTiaComponent,
            interactor: SoltaTiaInteractorHolder
        ): SoltaTiaRouter {
            // Unlike the flow router, SoltaTiaRouter takes no view, because the view has already
            // been handed to the interactor as its presenter.
            return SoltaTiaRouter(interactor, component)
        }
    }
}
