/*
 * Builds the container screen: it inflates the view, optionally turns on edge-to-edge drawing, and
 * then builds a Dagger component from the parent dependency plus the view, params and listener.
 * The module creates the shared interactor from repositories that the parent component exposes. It
 * also creates the router, whose loading, failure and child builders all use this component as
 * their parent. Once the component exists, build() fetches the interactor and the router from it
 * and gives the interactor its router before returning the router to the caller.
 */
package app.garvotra

import rib.RibComponent
import rib.RibView
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.training.ContentLoadingColors
import app.lanvazo.GarvoTraBuilder as GarvoTraBuilder2
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import dagger.BindsInstance
import dagger.Provides
import viewext.enableSystemBarsEdge
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import app.state4.DispatcherFactory
import emptyscreen.EmptyMapper
import garvotra.state.GarvoTraStore
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams

class GarvoTraContainerBuilder(dependency: ParentComponent) :
  ViewBuilder<GarvoTraContainerView,
      GarvoTraContainerRouter,
      GarvoTraContainerBuilder.ParentComponent>(dependency) {

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      /**
       * No scope annotation is present, so Dagger creates a new RibView for each request.
       */
      @JvmStatic
      @Provides
      fun presenter(): RibView {
        return RibView()
      }

      /**
       * Combines the instances bound on the component builder with collaborators taken from the
       * parent component.
       */
      @JvmStatic
      @Provides
      fun interactorMP(
        parentComponent: ParentComponent,
        params: GarvoTraContainerParams,
        listener: GarvoTraListener,
        view: GarvoTraContainerView
      ): GarvoTraContainerInteractor {
        // The container view is the presenter. Everything else comes from the parent component,
        // with language supplied as a locale stream; the store runs on the interactor's state
        // dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Screen strings are looked up under the key "training_classroom" and cast to
        // GarvoTraStrings, so a different type coming back from the repository fails here with a
        // ClassCastException.
        return GarvoTraContainerInteractor(
          dispatchers = dispatchers,
          exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          reducer = GarvoTraStore(dispatchers.stateDispatcher),
          params = params,
          trackedTorbeTorRepo = parentComponent.trackedTorbeTorRepo(),
          listener = listener,
          syncTorbeTorProgressTrackers = parentComponent.syncTorbeTorProgressTrackers(),
          localStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          presenter = view,
          vmMapper = EmptyMapper(),
          strings = parentComponent.stringsRepo().getScreenStrings("training_classroom") as GarvoTraStrings
        )
      }

      /**
       * Retry clicks from a failure screen built on this component go to an inner listener of the
       * container interactor.
       */
      @JvmStatic
      @Provides
      fun failureListener(
        interactorMP: GarvoTraContainerInteractor
      ): FailureListener {
        return interactorMP.RetryClickListener()
      }

      /**
       * The component itself is the parent for the loading, failure and child builders, which is
       * why Component also extends each of their parent-component interfaces.
       */
      @JvmStatic
      @Provides
      fun router(
        component: Component,
        view: GarvoTraContainerView,
        interactor: GarvoTraInteractor2
      ): GarvoTraContainerRouter {
        return GarvoTraContainerRouter(
          view = view,
          interactor = interactor,
          component = component,
          loadingBuilder = LoadingBuilder(component),
          failureBuilder = FailureBuilder(component),
          garvoTraBuilder = GarvoTraBuilder2(component)
        )
      }

      @JvmStatic
      @Provides
      fun colors(): ContentLoadingColors {
        return ContentLoadingColors()
      }
    }
  }

  /**
   * The parent component supplies repositories and other dependencies; the module supplies
   * everything built here.
   */
  @dagger.Component(
    dependencies = [ParentComponent::class],
    modules = [Module::class]
  )
  /**
   * Extending the children's parent-component interfaces lets this component be handed straight to
   * their builders, and BuiltContainer adds the two accessors that build() reads after
   * construction.
   */
  interface Component :
    RibComponent<GarvoTraInteractor2>,
    LoadingBuilder.LoadingParentComponent,
    FailureBuilder.ParentComponent,
    GarvoTraBuilder2.GarvoTraParentComponent,
    BuiltContainer {

    /**
     * The parent is a component dependency, while view, params and listener are bound as instances
     * and become injectable directly; Dagger's generated build() checks that each required value
     * was set.
     */
    @dagger.Component.Builder
    interface Builder {

      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun view(view: GarvoTraContainerView): Builder

      @BindsInstance
      fun params(params: GarvoTraContainerParams): Builder

      @BindsInstance
      fun listener(listener: GarvoTraListener): Builder

      fun build(): Component
    }
  }

  interface BuiltContainer {
    fun interactorMP(): GarvoTraContainerInteractor
    fun garvoTraContainerRouter(): GarvoTraContainerRouter
  }

  /**
   * The parent RIB's component must implement this; every parent accessor used in the module comes
   * through RibDependency.
   */
  interface ParentComponent : RibDependency

  /**
   * attachToRoot is false, so the router attaches the view later; the cast fails if the layout
   * root is not a GarvoTraContainerView.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): GarvoTraContainerView {
    return inflater.inflate(R.layout.rib_training_classroom_container, parentViewGroup, false) as GarvoTraContainerView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: GarvoTraContainerParams,
    listener: GarvoTraListener,
    enableEdgeToEdge: Boolean
  ): GarvoTraContainerRouter {

    val view = createView(parentViewGroup)
    // Edge-to-edge setup needs a window, so it runs immediately on an attached view and otherwise
    // waits for the first attach.
    if (enableEdgeToEdge) {
      if (view.isAttachedToWindow) {
        view.enableSystemBarsEdge()
      } else view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          // The listener removes itself first, so a later detach and reattach does not apply the
          // setup a second time.
          view.removeOnAttachStateChangeListener(this)
          view.enableSystemBarsEdge()
        }
        override fun onViewDetachedFromWindow(v: View) = Unit
      })
    }

    val container = GarvoTraComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()

    // The component creates the interactor and the router separately, so the router is assigned
    // here before being returned; until then the interactor has no router to route through.
    val interactor = container.interactorMP()
    val router = container.garvoTraContainerRouter()
    interactor.router = router

    return router
  }

  companion object {
    /**
     * Convenience entry point that wraps both steps; edge-to-edge stays off unless the caller asks
     * for it.
     */
    fun builder(
      dependency: ParentComponent,
      parentViewGroup: ViewGroup,
      params: GarvoTraContainerParams,
      listener: GarvoTraListener,
      enableEdgeToEdge: Boolean = false
    ): GarvoTraContainerRouter {
      return GarvoTraContainerBuilder(dependency)
        .build(
          parentViewGroup, params, listener, enableEdgeToEdge
        )
    }
  }
}
