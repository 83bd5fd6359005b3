/*
 * Supplies the TalbeRen graph's interactor and router. The interactor comes from
 * garriria.TalbeRenBuilder, fed with parent-component services, the presenter and the shared
 * dependencies. The router is made from the component, the view and the rib interactor. Both
 * providers are static, so Dagger calls them without a module instance.
 */
package jalbeno

import evrolia.TalbeRenContract
import garriria.TalbeRenDependency as SharedDependencies
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor

@Module
abstract class TalbeRenModule {
    companion object {
        /**
         * appState().getMsisdn() runs inside the adapter's lambda, so it is not called while
         * providing. The locale is passed as a stream, not as a single value.
         */
        @Provides
        @JvmStatic
        fun provideTalbeRenInteractorMP(
            parentComponent: TalbeRenBuilder.ParentComponent,
            presenter: TalbeRenContract,
            dependency: SharedDependencies
        ): TalbeRenInteractor {
            // The arguments are positional, so their order must match the build signature of
            // garriria.TalbeRenBuilder.
            return garriria.TalbeRenBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository()
                    .provideLocaleStream(),
                dependency,
                presenter,
                parentComponent.stringsRepo(),
                parentComponent.talbeRenRepo(),
                parentComponent.talbeRenAnalytics(),
                SuspendFunctionAdapter { parentComponent.appState().getMsisdn() },
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: TalbeRenBuilder.Component,
            view: ComposeFrameLayoutContainer,
            interactor: TalbeRenRibInteractor
        ): TalbeRenRouter {
            return TalbeRenRouter(
                view,
                interactor,
                component
            )
        }
    }
}
