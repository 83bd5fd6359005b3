/*
 * Assembles the video training slide: it inflates the video slide layout and builds a Dagger
 * component from the parent's dependencies plus the view, params and listener. It then sets the
 * router on the RIB-scoped contract and returns that router. A shared-module builder creates the
 * contract. The router receives the parent's container view and a VideoPlayerBuilder whose parent
 * is this component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Provides
import ribdependency.RibParentDependency
import videoplayer2.VideoPlayerListener
import app.ribs.taldavik.TaldaVikRouter
import videoslidecontract.TaldaVikContract
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter

internal class TaldaVikBuilder(dependency: ParentComponent) :
    ViewBuilder<TaldaVikView, TaldaVikRouter, TaldaVikBuilder.ParentComponent>(
        dependency
    ) {

  fun build(
      parentViewGroup: ViewGroup,
      params: TaldaVikParams,
      listener: TaldaVikListener
  ): TaldaVikRouter {
    val view = createView(parentViewGroup)
    val component = DaggerTaldaVikComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .params(params)
        .listener(listener)
        .build()
    // The router is read once and used both for setRouter and as the return value, so the contract
    // and the caller hold the same router.
    val router = component.torreFenRouter()
    component
        .interactor()
        .setRouter(router)
    return router
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TaldaVikView {
    // The view is inflated without attaching it to the parent; the cast throws ClassCastException
    // if the layout root is not a TaldaVikView.
    return inflater.inflate(R.layout.rib_video_training_slide, parentViewGroup, false) as TaldaVikView
  }

  /**
   * Only the container view is added here; the exception handler, language repository and
   * analytics used below come through RibParentDependency.
   */
  interface ParentComponent : RibParentDependency {
    fun garvoTraContainerView(): GarvoTraContainerView
  }

  @dagger.Module
  abstract class Module {
    @dagger.Module
    companion object {
      /**
       * Scoped to the RIB, so each injection within one build reuses the same shared interactor.
       * The Android interactor and the video player listener therefore share one instance.
       */
      @PerRIB
      @Provides
      @JvmStatic
      internal fun interactorMP(
          parentComponent: ParentComponent,
          params: TaldaVikParams,
          presenter: TaldaVikPresenter,
          listener: TaldaVikListener
      ): TaldaVikContract {
        // Unlike the slides container, no colors or repositories are passed; the shared builder
        // gets the handler, locale stream, params, presenter, listener and analytics.
        return `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikBuilder().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            params,
            presenter,
            listener,
            parentComponent.analytics()
        )
      }

      /**
       * This provider is not RIB-scoped, so VideoPlayerListenerImpl() is called on the scoped
       * contract each time a VideoPlayerListener is injected.
       */
      @Provides
      @JvmStatic
      internal fun videoPlayerListener(
          interactor: TaldaVikContract
      ): VideoPlayerListener {
        return interactor.VideoPlayerListenerImpl()
      }

      /**
       * VideoPlayerBuilder gets this component as its parent, which Component satisfies by
       * extending VideoPlayerBuilder.ParentComponent; the container view comes from the parent
       * component.
       */
      @PerRIB
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: TaldaVikView,
          interactor: TaldaVikInteractor,
          garvoTraContainerView: GarvoTraContainerView
      ): TaldaVikRouter {
        return TaldaVikRouter(
            view,
            interactor,
            component,
            garvoTraContainerView,
            VideoPlayerBuilder(component)
        )
      }
    }
  }

  /**
   * Exposes the contract and router accessors that build() reads.
   */
  interface VideoSlideComponent {
    fun interactor(): TaldaVikContract
    fun torreFenRouter(): TaldaVikRouter
  }

  @dagger.Component(
      modules = [Module::class],
      dependencies = [ParentComponent::class]
  )
  @PerRIB
  internal interface Component : InteractorBaseComponent<TaldaVikInteractor>,
      TaldaVikBuilder.VideoSlideComponent,
      RibParentDependency,
      VideoPlayerBuilder.ParentComponent {
    /**
     * All three instances and the parent component must be supplied before build(), or the
     * generated builder throws IllegalStateException.
     */
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: TaldaVikView): Builder

      @BindsInstance
      fun params(params: TaldaVikParams): Builder

      @BindsInstance
      fun listener(listener: TaldaVikListener): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }
  }
}
