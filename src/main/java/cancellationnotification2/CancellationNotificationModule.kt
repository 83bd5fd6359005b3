/*
 * Supplies the scoped router and the shared interactor for the cancellation notification
 * component. The shared interactor is built from the parent component's exception handler, locale
 * stream and strings repository plus the bound sheet dependency. The router takes the component
 * itself, the bound container and the injected CancellationNotificationInteractor, which wraps
 * that same shared interactor.
 */
package cancellationnotification2

import app.cancellation2.CancellationNotificationBottomSheetBuilder
import app.cancellation2.CancellationNotificationBottomSheetDependency
import cancellationnotification.CancellationNotificationBottomSheetView
import cancellationnotification2.CancellationNotificationBuilder.CancellationNotificationScope
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor

@Module
abstract class CancellationNotificationModule {

    @Module
    companion object {

        @JvmStatic
        @CancellationNotificationScope
        @Provides
        fun router(
            component: CancellationNotificationBuilder.CancellationNotificationComponent,
            view: ComposeBottomSheetContainer,
            interactor: CancellationNotificationInteractor
        ): CancellationNotificationRouter {
            // Scoped, so router() on the component yields one router per built component.
            return CancellationNotificationRouter(view, interactor, component)
        }

        @JvmStatic
        @CancellationNotificationScope
        @Provides
        fun provideCancellationNotificationBottomSheetInteractorMP(
            parentComponent: CancellationNotificationBuilder.ParentComponent,
            presenter: CancellationNotificationBottomSheetView,
            dependency: CancellationNotificationBottomSheetDependency,
        ): CancellationNotificationBottomSheetInteractor {
            // Scoped, so the interactor wrapped by CancellationNotificationInteractor and the one
            // returned by interactorMP() are the same instance.
            return CancellationNotificationBottomSheetBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo()
            )
        }
    }
}
