/*
 * Supplies the Dagger bindings for the accept-order v2 component. One binding is the shared
 * interactor, assembled from app-wide services reached through the parent's main application. The
 * other is the router that owns the order-accepted child builder.
 */
package lorranex

import ixdatia.vm.IxdaTiaV2View
import app.acceptorder.IxdaTiaV2Factory
import app.acceptorder.IxdaTiaV2Dependency
import app.orderaccepted2.OrderAcceptedBuilder
import app.usecases.ResponsibleRingingOnAndroid
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor

@Module
internal abstract class IxdaTiaV2Module {
    companion object {
        @Provides
        @JvmStatic
        internal fun provideIxdaTiaV2InteractorMP(
            parentComponent: IxdaTiaV2Builder.ParentComponent,
            presenter: IxdaTiaV2View,
            dependency: IxdaTiaV2Dependency
        ): IxdaTiaV2Interactor {
            // Most collaborators come from the app component. The exception handler, event manager
            // and connectivity listener are read from the application object instead, and the last
            // two are unwrapped with get().
            val appComponent = parentComponent.mainApplication().appComponent
            return IxdaTiaV2Factory().build(
                interactorCoroutineExceptionHandler = parentComponent.mainApplication().interactorCoroutineExceptionHandler,
                localeStream = appComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                httpClient = appComponent.gatewayHttpClient(),
                responsibleRinger = ResponsibleRingingOnAndroid(
                    coroutineScope = appComponent.coroutineScope(),
                    responsibleRinger = appComponent.responsibleRinger()
                ),
                orderNotificationsRepo = appComponent.orderNotificationsRepo(),
                stringsRepo = appComponent.stringsRepo(),
                chatInfoRepo = appComponent.mutableChatInfoRepo(),
                porterAlvotiaEventManager = parentComponent.mainApplication().porterAlvotiaEventManager.get(),
                eventRecorder = appComponent.eventRecorder(),
                cartReader = appComponent.cart(),
                connectivityListener = parentComponent.mainApplication().connectivityListener.get(),
                rootPrefs = appComponent.rootPrefs(),
                appConfigRepo = appComponent.appConfigRepo()
            )
        }

        @Provides
        @JvmStatic
        internal fun router(
            component: IxdaTiaV2Builder.Component,
            view: ComposeFrameLayoutContainer,
            interactor: IxdaTiaV2Presenter
        ): IxdaTiaV2Router {
            // The component itself is handed to OrderAcceptedBuilder, which works because
            // Component implements OrderAcceptedParentComponent. The interactor argument is the
            // platform-side IxdaTiaV2Presenter.
            return IxdaTiaV2Router(
                view = view,
                interactor = interactor,
                component = component,
                orderAcceptedBuilder = OrderAcceptedBuilder(component)
            )
        }
    }
}
