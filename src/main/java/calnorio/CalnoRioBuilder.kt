/*
 * Wires the CalnoRio RIB: build inflates the layout_collect_otp layout as a CalnoRioView, creates
 * a Dagger component from the parent component, that view, the params and the listener, and
 * returns the router the component provides. Inside the graph, the module builds the shared
 * CalnoRioInteractor through CalnoRioInteractorFactory, pulling the exception handler, locale
 * stream, analytics and strings repository from the parent component. It then builds the router
 * from the component, the view and the RIB interactor.
 */
package calnorio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import ralbetor.CalnoRioListener
import calnorio.wiring.CalnoRioInteractorFactory
import app.usecases.ExponentialThrottle

/**
 * wiring for this module, using a few layers of DI.
 */
class CalnoRioBuilder(dependency: CalnoRioParentComponent) : ViewBuilder<CalnoRioView, CalnoRioRouter, CalnoRioBuilder.CalnoRioParentComponent>(dependency) {

  /**
   * Builds a new [CalnoRioRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @param params the [CalnoRioParams].
   * @param listener the [CalnoRioListener].
   * @return a new [CalnoRioRouter].
   */
  fun build(parentViewGroup: ViewGroup, params: CalnoRioParams, listener: CalnoRioListener): CalnoRioRouter {
    val view = createView(parentViewGroup)
    // A fresh component is built on every call, so repeated builds yield separate graphs and
    // routers rather than a shared one.
    return DaggerCalnoRioComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()
      .calnoRioRouter()
  }

  /**
   * The view is inflated with attachToRoot false, and the cast throws ClassCastException if the
   * layout root is not a CalnoRioView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalnoRioView = inflater.inflate(R.layout.layout_collect_otp, parentViewGroup, false) as CalnoRioView

  interface CalnoRioRouterProvider {

    fun calnoRioRouter(): CalnoRioRouter
  }

  @Component(dependencies = [CalnoRioParentComponent::class], modules = [CalnoRioModule::class])
  interface CalnoRioComponent : CalnoRioRouterProvider, InteractorBaseComponent<CalnoRioRibInteractor> {

    @Component.Builder
    interface CalnoRioComponentBuilder {

      @BindsInstance
      fun view(view: CalnoRioView): CalnoRioComponentBuilder

      @BindsInstance
      fun params(params: CalnoRioParams): CalnoRioComponentBuilder

      @BindsInstance
      fun listener(listener: CalnoRioListener): CalnoRioComponentBuilder

      fun parentComponent(component: CalnoRioParentComponent): CalnoRioComponentBuilder

      fun build(): CalnoRioComponent
    }
  }

  @Module
  abstract class CalnoRioModule {

    companion object {
      /**
       * The view, params and listener come from the builder, and ExponentialThrottle is the only
       * argument resolved from elsewhere in the graph. Everything else is read straight off the
       * parent component.
       */
      @Provides
      @JvmStatic
      fun interactorMP(
        parentComponent: CalnoRioParentComponent,
        view: CalnoRioView,
        params: CalnoRioParams,
        listener: CalnoRioListener,
        exponentialThrottleUseCase: ExponentialThrottle,
      ): CalnoRioInteractor = CalnoRioInteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        view,
        params,
        listener,
        parentComponent.analytics(),
        parentComponent.stringsRepo(),
        exponentialThrottleUseCase,
      )

      @Provides
      @JvmStatic
      fun router(
        component: CalnoRioComponent,
        view: CalnoRioView,
        interactor: CalnoRioRibInteractor,
      ): CalnoRioRouter = CalnoRioRouter(
        view,
        interactor,
        component,
      )
    }
  }

  /**
   * The interface declares nothing of its own, so every parent method the module calls, such as
   * analytics() and stringsRepo(), comes from RibDependency.
   */
  interface CalnoRioParentComponent : RibDependency
}
