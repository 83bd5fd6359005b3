/*
 * Tells Dagger how to make the two scoped objects of the recent-order graph. The shared interactor
 * is built by a factory from the parent component's app-wide services plus the instance-bound
 * shared dependency. The router is built from the component itself, the bound view and the
 * injected RIB interactor. Both carry @RecentOrderScope, so each is created at most once per
 * component and repeated requests within one component return the same instance.
 */
package app.obtevo.recentorder

import app.milatro.MilaTroDependency
import app.milatro.MilaTroFactory
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor
import obtevo.recentorder.MilaTroEvents
import voiceintent.GetChatSupportUrl

@Module
internal abstract class RecentOrderModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @RecentOrderScope
        internal fun provideMilaTroInteractorMP(
            parentComponent: RecentOrderBuilder.RecentOrderParentComponent,
            presenter: MilaTroEvents,
            dependency: MilaTroDependency,
            getChatSupportUrl: GetChatSupportUrl,
        ): MilaTroInteractor {
            return MilaTroFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                getChatSupportUrl = getChatSupportUrl,
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                eventRecorder = parentComponent.eventRecorder(),
            )
        }

        @JvmStatic
        @Provides
        @RecentOrderScope
        internal fun router(
            component: RecentOrderBuilder.RecentOrderComponent,
            view: ComposeFrameLayoutContainer,
            interactor: RecentOrderRibInteractor,
        ): RecentOrderRouter {
            // Receiving the component lets the router reach this graph's bindings.
            return RecentOrderRouter(view, interactor, component)
        }
    }

}
