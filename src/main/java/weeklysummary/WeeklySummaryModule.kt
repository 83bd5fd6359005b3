/*
 * Dagger providers for the weekly summary RIB. One builds the shared interactor from parent
 * services and bound inputs; the other creates the router from the component, view and interactor
 * wrapper.
 */
package weeklysummary

import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryInteractor
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryView
import dagger.Module
import dagger.Provides
import weekly.summary.WeeklySummaryFactory
import weekly.summary.WeeklySummaryListener
import weekly.summary.WeeklySummaryParams
import weeklysummary2.WeeklySummaryEvents

@Module
abstract class WeeklySummaryModule {

  companion object {

    @JvmStatic
    @Provides
    fun provideInteractorMP(
      parentComponent: WeeklySummaryBuilder.ParentComponent,
      listener: WeeklySummaryListener,
      params: WeeklySummaryParams,
      presenter: WeeklySummaryEvents
    ): WeeklySummaryInteractor {
      // A new factory is created for each provision; the exception handler, locale stream and
      // strings repo come from the parent, while listener, params and presenter are injected.
      return WeeklySummaryFactory().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        listener = listener,
        presenter = presenter,
        params = params,
        stringsRepo = parentComponent.stringsRepo()
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: WeeklySummaryBuilder.WeeklySummaryComponent,
      view: WeeklySummaryView,
      interactor: WeeklySummaryInteractorWrapper
    ): WeeklySummaryRouter {
      // Unscoped, so each injection of WeeklySummaryRouter creates a new router.
      return WeeklySummaryRouter(view, interactor, component)
    }
  }
}
