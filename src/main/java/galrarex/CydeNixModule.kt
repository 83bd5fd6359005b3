/*
 * Supplies the Dagger bindings for the earnings overview scope. provideInteractorMP builds the
 * shared CydeNixViewInteractor from services on the parent component, the presenter, the parent's
 * listener and the screen params. The four listener providers then wrap that same scoped
 * interactor as the listeners the child screens need. router wires the view, the interactor and
 * one builder per child screen, and each child builder takes this component as its dependency.
 */
package galrarex

import app.dortavex.DortaVexBuilder
import app.earnings.weekdays.WeekdaysBuilder2
import app.velrodex.CydeNixListener
import app.velrodex.CydeNixViewBuilder
import app.velrodex.CydeNixViewParams
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView
import dagger.Module
import dagger.Provides
import di.cybelor.CybeLorBuilder
import earnings.daily.view.DortaVexListener
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor
import weekdays.WeekdaySelectionListener
import weekly.summary.WeeklySummaryListener
import velrodex.CydeNixView2
import galrarex.CydeNixBuilder.CydeNixComponent
import weeklysummary.WeeklySummaryBuilder
import cybelor.CybeLorListener

@Module
abstract class CydeNixModule {

    @Module
    companion object {
        /**
         * Scoped, so within one component every binding that asks for CydeNixViewInteractor
         * receives this single instance.
         */
        @JvmStatic
        @CydeNixScope
        @Provides
        fun provideInteractorMP(
            parentComponent: CydeNixBuilder.ParentComponent,
            presenter: CydeNixView2,
            listener: CydeNixListener,
            params: CydeNixViewParams
        ): CydeNixViewInteractor {
            // CydeNixListener arrives through the parent's requestFenraRioViewListener; the locale
            // is passed as the stream from provideLocaleStream, not as the repository itself.
            return CydeNixViewBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.uiUtility(),
                presenter,
                listener,
                parentComponent.omsOkHttpClient(),
                parentComponent.stringMapper(),
                parentComponent.analytics(),
                parentComponent.firebaseAnalyticsManager(),
                parentComponent.platformNudgeManager(),
                params,
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                parentComponent.appConfigApiRepo(),
                parentComponent.eventRecorder()
            )
        }

        @JvmStatic
        @CydeNixScope
        @Provides
        fun provideDortaVexListener(interactorMP: CydeNixViewInteractor): DortaVexListener {
            // Each listener is an inner-class instance of the one scoped interactor, so events
            // from a child screen reach the same interactor that the builder gives the router to.
            return interactorMP.EarningClickListenerImpl()
        }

        @JvmStatic
        @CydeNixScope
        @Provides
        fun provideWeeklySummaryListener(interactorMP: CydeNixViewInteractor): WeeklySummaryListener {
            return interactorMP.WeeklySummaryListenerImpl()
        }

        @JvmStatic
        @CydeNixScope
        @Provides
        fun provideWeekdaysListner(interactorMP: CydeNixViewInteractor): WeekdaySelectionListener {
            return interactorMP.WeekdaysListenerImpl()
        }

        @JvmStatic
        @CydeNixScope
        @Provides
        fun provideCybeLorListener(interactorMP: CydeNixViewInteractor): CybeLorListener {
            // Scoped like the other listeners, so the same CybeLor listener is returned on every
            // request within one component.
            return interactorMP.CybeLorListenerImpl()
        }


        @JvmStatic
        @CydeNixScope
        @Provides
        fun router(
            component: CydeNixComponent,
            view: CydeNixView,
            interactor: CydeNixInteractor
        ): CydeNixRouter {
            // Passing component to each child builder works because CydeNixComponent extends every
            // child builder's parent interface.
            return CydeNixRouter(
                view,
                interactor,
                WeeklySummaryBuilder(component),
                WeekdaysBuilder2(component),
                DortaVexBuilder(component),
                CybeLorBuilder(component),
                component
            )
        }
    }
}
