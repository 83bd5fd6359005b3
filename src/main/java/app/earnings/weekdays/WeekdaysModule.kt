/*
 * Wires the weekdays RIB for Dagger. The view bound in WeekdaysBuilder2.build serves as the
 * presenter contract. The parent component supplies app-wide services and the selection listener.
 * These feed WeekdaysInteractorFactory to make the WeekdaysInteractor, which
 * WeekdaysInteractorNode wraps before the router is built from view, node and component.
 */
package app.earnings.weekdays

import app.earnings.weekdays.WeekdaysBuilder2.WeekdaysComponent
import app.earnings.weekdays.WeekdaysBuilder2.WeekdaysParentComponent
import app.weekdays.WeekdaysContract
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView
import dagger.Binds
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor
import weekdays.WeekdaysInteractorFactory
import weekdays.WeekdaysParams
import weekdays.WeekdaySelectionListener as WeekdaysSelectionListener

/**
 * [WeekdaysModule] is responsible for creating and providing following objects:
 * * [WeekdaysInteractor], from the supplied [WeekdaysParentComponent]
 * * [WeekdaysRouter]
 *
 */
@Module
internal abstract class WeekdaysModule {
    /**
     * Makes WeekdaysContract resolve to the same WeekdaysView instance given to the component
     * builder, so the interactor presents through that inflated view.
     */
    @Binds
    internal abstract fun presenter(view: WeekdaysView): WeekdaysContract

    companion object {
        /**
         * The listener comes from the parent component's requestWeekdaysListener, because
         * component dependencies expose their provision methods; the other services are read from
         * the parent on each call.
         */
        @JvmStatic
        @Provides
        fun provideWeekdaysInteractorMP(
            parentComponent: WeekdaysParentComponent,
            params: WeekdaysParams,
            presenter: WeekdaysContract,
            listener: WeekdaysSelectionListener
        ): WeekdaysInteractor =
            WeekdaysInteractorFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                listener = listener,
                analytics = parentComponent.analytics(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                params = params,
                platformNudgeManager = parentComponent.platformNudgeManager(),
                eventRecorder = parentComponent.eventRecorder()
            )

        /**
         * The component passed here is the WeekdaysComponent being built, which Dagger can supply
         * to itself.
         */
        @JvmStatic
        @Provides
        fun router(
            component: WeekdaysComponent,
            view: WeekdaysView,
            interactor: WeekdaysInteractorNode
        ): WeekdaysRouter = WeekdaysRouter(
            view, interactor, component
        )
    }
}
