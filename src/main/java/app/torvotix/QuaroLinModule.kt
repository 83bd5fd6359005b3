/*
 * Dagger module for PopupComponent that provides the shared QuaroLinInteractor and the
 * PopupRouter. The interactor is built by the imported quarolin.QuaroLinBuilder, because Kotlin
 * gives an explicit import priority over the same-named class in this package. Its inputs come
 * from the parent component and from the bound presenter and dependency.
 */
package app.torvotix

import app.torvotix.QuaroLinBuilder.PopupComponent
import app.torvotix.QuaroLinBuilder.PopupParentComponent
import drarenix.popup.AvoidCallingPopupInteractor
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor
import quarolin.QuaroLinBuilder
import quarolin.QuaroLinDependency

@Module
abstract class QuaroLinModule {

    companion object {
        @JvmStatic
        @Provides
        fun provideQuaroLinInteractorMP(
            parentComponent: PopupParentComponent,
            presenter: AvoidCallingPopupInteractor,
            dependency: QuaroLinDependency,
        ): QuaroLinInteractor {
            // The arguments are positional, so their order must match that builder's parameters.
            return QuaroLinBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                parentComponent.analytics(),
                parentComponent.stringsRepo(),
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: PopupComponent,
            view: ComposeFrameLayoutContainer,
            interactor: PopupInteractor,
        ): PopupRouter {
            // The router gets the component itself, which Dagger supplies as the component being
            // built.
            return PopupRouter(
                view = view,
                interactor = interactor,
                component = component,
            )
        }
    }
}
