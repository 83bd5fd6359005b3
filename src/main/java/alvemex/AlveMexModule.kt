/*
 * Provides the Dagger bindings for the AlveMex component. The shared interactor is made by
 * AlveMexInteractorFactory from services the parent supplies, and the router combines the view,
 * the RIB interactor and the component itself.
 */
package alvemex

import app.details.ScheduleOrderView
import app.scheduleorder2.ScheduleOrderCart
import app.alvemex.AlveMexDependency
import app.alvemex.AlveMexInteractorFactory
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor

@Module
abstract class AlveMexModule {
    companion object {

        /**
         * The first factory argument is positional, so it binds to the factory's first parameter.
         * The refresh interval is wrapped in a SuspendFunctionAdapter, so the cart configs are
         * only read when the adapter is invoked. It yields null when the configs or
         * refreshScreenAfter are null.
         */
        @Provides @JvmStatic fun provideAlveMexInteractorMP(
                parentComponent: AlveMexBuilder.ParentComponent,
                presenter: ScheduleOrderView,
                dependency: AlveMexDependency,
                scheduleOrderCart: ScheduleOrderCart
        ): AlveMexInteractor {

            // The second parameter of build is left at its default value.
            return AlveMexInteractorFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                refreshScreenAfterSecs = SuspendFunctionAdapter { scheduleOrderCart.getScheduleOrderAppConfigs()?.refreshScreenAfter }
            )
        }

        /**
         * Builds the router from the bound container, the RIB interactor and the component it
         * belongs to.
         */
        @Provides
        @JvmStatic
        fun router(
            component: AlveMexBuilder.Component,
            view: ComposeFrameLayoutContainer,
            interactor: AlveMexRibInteractor
        ): AlveMexRouter {
            return AlveMexRouter(view, interactor, component)
        }
    }
}
