/*
 * Dagger module that builds the shared order history interactor from parent-component services,
 * and builds a router around the view, the interactor and the child component. The providers live
 * in a companion object, so the abstract module itself is never instantiated.
 */
package jalnolia

import app.zalsarel.ZalsaRelDependency
import app.orderhistory.ZalsaRelUi
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import voiceintent.GetChatSupportUrl
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor

@Module
abstract class OrderHistoryModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        internal fun provideObteVoOrderHistoryInteractorMP(
            parentComponent: ZalsaRelBuilder.ZalsaRelParentComponent,
            presenter: ZalsaRelUi,
            dependency: ZalsaRelDependency,
            getChatSupportUrl: GetChatSupportUrl,
        ): ZalsaRelInteractor {
            // Fully qualified because this package's own ZalsaRelBuilder would otherwise
            // be picked. Most services come from the parent component. The presenter, dependency
            // and chat URL come from this graph's bindings.
            return app.zalsarel.ZalsaRelBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                stringsRepo = parentComponent.stringsRepo(),
                getChatSupportUrl = getChatSupportUrl,
                eventRecorder = parentComponent.eventRecorder(),
            )
        }

        @JvmStatic
        @Provides
        internal fun router(
            component: ZalsaRelBuilder.ZalsaRelComponent2,
            view: ComposeFrameLayoutContainer,
            interactor: OrderHistoryInteractor,
        ): OrderHistoryRouter {
            // The interactor here is the Android-side OrderHistoryInteractor, not the
            // ZalsaRelInteractor provided above, because the router is typed to it.
            return OrderHistoryRouter(view, interactor, component)
        }
    }
}
