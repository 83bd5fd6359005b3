/*
 * Supplies this screen's Dagger bindings, which are the shared interactor and the router. The
 * interactor is built from the parent dependency's exception handler, strings repository and
 * locale stream, together with the bound listener, presenter and params. The router ties the view,
 * the interactor holder and the component together.
 */
package app.dortavex

import app.earnings.dailyview.DortaVexUiEvents
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView
import dagger.Module
import dagger.Provides
import earnings.daily.view.DortaVexListener
import earnings.daily.view.DortaVexParams
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor

@Module
abstract class DortaVexModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: DortaVexBuilder.ParentComponent,
            listener: DortaVexListener,
            presenter : DortaVexUiEvents,
            params: DortaVexParams
        ): DortaVexInteractor {
            // The shared builder creates the interactor. The presenter is passed as its UI events,
            // and the listener and params come from this graph.
            return earnings.daily.view.DortaVexBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                listener = listener,
                params = params,
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        /**
         * Dagger passes in the component itself, so the router holds the graph that created it.
         */
        @Provides
        @JvmStatic
        fun router(
            component: DortaVexBuilder.DortaVexComponent,
            view: DortaVexView,
            interactor : DortaVexInteractorHolder
        ): DortaVexRouter {
            return DortaVexRouter(view, interactor, component)
        }
    }
}
