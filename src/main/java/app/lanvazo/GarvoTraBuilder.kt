/*
 * Assembles the training classroom rib. build inflates the view and creates the component from the
 * parent component, view, params and listener. It then sets two links the component does not
 * inject: the slides list's analytics logger and the shared interactor's router. The module's
 * providers create that interactor from services supplied by the parent. They also create the
 * router with a slides container builder whose parent is this same component.
 */
package app.lanvazo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.training.ContentLoadingColors
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraView
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import training.slides.TrainingSlidesContainerBuilder
import lanvazo.GarvoTraAnalyticsLogger
import lanvazo.GarvoTraBuilder as GarvoTraInteractorBuilder
import lanvazo.GarvoTraListener
import lanvazo.GarvoTraParams
import lanvazo.GarvoTraPresenter

class GarvoTraBuilder(
  dependency: GarvoTraParentComponent,
) : ViewBuilder<
  GarvoTraView,
  GarvoTraRouter,
  GarvoTraBuilder.GarvoTraParentComponent,
  >(dependency) {

  /**
   * Builds the classroom rib, hands the analytics logger to the slides list
   * and connects the shared interactor to the router.
   */
  fun build(
    parentViewGroup: ViewGroup,
    params: GarvoTraParams,
    listener: GarvoTraListener,
  ): GarvoTraRouter {
    // The view is asserted non-null when it is handed to the component builder, so a null view
    // throws there.
    val view = createView(parentViewGroup)
    val component = app.lanvazo.GarvoTraComponent.builder()
      .parentComponent(dependency)
      .view(view!!)
      .params(params)
      .listener(listener)
      .build()
    // The slides list takes its logger by assignment, which can happen only once the component
    // exists to provide it.
    view.slidesRecyclerView.analyticsLogger = component.garvoTraAnalyticsLogger()
    // The router is built around the interactor node, so the interactor receives its router by
    // assignment here instead of through its constructor.
    component.interactorMP().router = component.garvoTraRouter()
    return component.garvoTraRouter()
  }

  /**
   * Inflates the layout without attaching it to the parent, leaving attachment to the caller; the
   * cast throws if the layout's root is not a GarvoTraView.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): GarvoTraView =
    inflater.inflate(2131559041, parentViewGroup, false) as GarvoTraView

  interface BuilderComponent {
    fun interactorMP(): GarvoTraInteractor

    fun garvoTraAnalyticsLogger(): GarvoTraAnalyticsLogger

    fun garvoTraRouter(): GarvoTraRouter
  }

  companion object

  /**
   * It is also a parent component for the slides container builder, so the router provider can
   * pass this component straight to it.
   */
  interface GarvoTraComponent :
    RibComponent<GarvoTraInteractorNode>,
    BuilderComponent,
    TrainingSlidesContainerBuilder.ParentComponent {

    interface Builder {
      fun build(): GarvoTraComponent

      fun listener(listener: GarvoTraListener): Builder

      fun params(params: GarvoTraParams): Builder

      fun parentComponent(component: GarvoTraParentComponent): Builder

      fun view(view: GarvoTraView): Builder
    }
  }

  abstract class Module {

    companion object {

      /**
       * Binds GarvoTraAnalytics to the logger interface, so consumers depend only on the
       * interface.
       */
      @JvmStatic
      fun garvoTraAnalyticsLogger(impl: GarvoTraAnalytics): GarvoTraAnalyticsLogger = impl

      @JvmStatic
      fun router(
        component: GarvoTraComponent,
        view: GarvoTraView,
        interactor: GarvoTraInteractorNode,
      ): GarvoTraRouter {
        val trainingSlidesContainerBuilder = TrainingSlidesContainerBuilder(component)
        return GarvoTraRouter(
          interactor = interactor,
          component = component,
          view = view,
          trainingSlidesContainerBuilder = trainingSlidesContainerBuilder,
        )
      }

      @JvmStatic
      fun interactorMP(
        parentComponent: GarvoTraParentComponent,
        params: GarvoTraParams,
        presenter: GarvoTraPresenter,
        listener: GarvoTraListener,
        analyticsLogger: GarvoTraAnalyticsLogger,
      ): GarvoTraInteractor {
        // Every service except params, presenter, listener and logger comes from the parent
        // component; the locale stream is taken from its language repository.
        return GarvoTraInteractorBuilder().build(
          exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          params = params,
          presenter = presenter,
          listener = listener,
          uiUtility = parentComponent.uiUtility(),
          repo = parentComponent.trackedTorbeTorRepo(),
          stringMapper = parentComponent.stringMapper(),
          analyticsLogger = analyticsLogger,
          stringsRepo = parentComponent.stringsRepo(),
        )
      }
    }
  }

  /**
   * Beyond RibDependency, the parent must supply the content loading colors and the container
   * view.
   */
  interface GarvoTraParentComponent : RibDependency {
    fun colors(): ContentLoadingColors

    fun garvoTraContainerView(): GarvoTraContainerView
  }
}
