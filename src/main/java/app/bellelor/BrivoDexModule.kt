/*
 * Supplies the graph's two scoped objects, one instance of each per component. The shared
 * interactor is built through the aliased interactor builder from services taken off the parent
 * component, plus the presenter and the shared dependency. The router is built from the component,
 * the view and the RIB interactor.
 */
package app.bellelor

import app.brivodex.BrivoDexEvents
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor
import outstation.preference.BrivoDexAnalytics
import outstation.preference.BrivoDexDependency
import outstation.preference.BrivoDexBuilder as BrivoDexInteractorBuilder

@Module
public abstract class BrivoDexModule {

  @Module
  public companion object ModuleCompanion {

    @JvmStatic
    @BrivoDexScope
    @Provides
    internal fun provideBrivoDexInteractorMP(
      parentComponent: BrivoDexBuilder.BrivoDexParentComponent,
      presenter: BrivoDexEvents,
      dependency: BrivoDexDependency
    ): BrivoDexInteractor {
      return BrivoDexInteractorBuilder().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          stringsRepo = parentComponent.stringsRepo(),
          dependency = dependency,
          presenter = presenter,
          brivoDexAnalytics = BrivoDexAnalytics(
              analytics = parentComponent.analytics(),
              eventRecorder = parentComponent.eventRecorder()
          )
      )
    }

    @JvmStatic
    @BrivoDexScope
    @Provides
    internal fun router(
      component: BrivoDexBuilder.BrivoDexComponent,
      view: ComposeFrameLayoutContainer,
      interactor: BrivoDexRibInteractor
    ): BrivoDexRouter {
      // The router receives the component itself, which Dagger can inject because a component may
      // always be requested as a dependency inside its own graph.
      return BrivoDexRouter(
          view = view,
          interactor = interactor,
          component = component
      )
    }
  }
}
