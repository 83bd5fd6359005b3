/*
 * Supplies the popup component with its interactor and router, both scoped to ObteVoPopupScope so
 * each component holds one of each. The interactor is built through the dorrinia factory imported
 * under an alias. It takes the parent's services plus the shared dependency the caller passed to
 * build. The router receives the view, the interactor node and the component itself.
 */
package obtevo.popup

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor
import obtevo.popup2.ObteVoPopupActions
import dorrinia.ObteVoPopupDependency
import dorrinia.ObteVoPopupBuilder as ObteVoPopupInteractorBuilder

@Module
abstract class ObteVoPopupModule {
    @Module
    companion object ObteVoPopupFactory {
        @JvmStatic
        @Provides
        @ObteVoPopupScope
        internal fun provideObteVoPopupInteractorMP(
            parentComponent: ObteVoPopupBuilder.PopupDependency,
            presenter: ObteVoPopupActions,
            dependency: ObteVoPopupDependency
        ): ObteVoPopupInteractor {
            // The shared dependency is passed through as is; only the parent services come from
            // PopupDependency, and they are read once when the scoped interactor is created.
            return ObteVoPopupInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                eventRecorder = parentComponent.eventRecorder()
            )
        }

        @JvmStatic
        @Provides
        @ObteVoPopupScope
        internal fun router(
            component: ObteVoPopupBuilder.PopupComponent,
            view: ComposeFrameLayoutContainer,
            interactor: ObteVoPopupInteractorNode
        ): ObteVoPopupRouter {
            return ObteVoPopupRouter(
                view = view,
                interactor = interactor,
                component = component
            )
        }
    }
}
