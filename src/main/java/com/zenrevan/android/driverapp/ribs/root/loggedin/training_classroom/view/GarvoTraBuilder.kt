/*
 * Builds the training classroom screen by inflating its view and creating a Dagger component from
 * the parent dependencies, the view, the params and the listener. The module's scoped provider
 * builds the shared interactor contract from parent-supplied services. The router is wired to the
 * generated interactor and to a slides-container builder that uses this component as its parent.
 * After the component exists, `build` gives the slides list its analytics logger and hands the
 * router to the interactor contract, so callers must go through `build` rather than the bare
 * component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerBuilder
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Scope
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraColors
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraBuilder as MetropolisGarvoTraBuilder
import garvotra.GarvoTraAnalyticsImpl
import app.lanvazo.GarvoTraRouter
import classroom.TrainingClassroomAnalyticsLogger
import classroom.TrainingClassroomContract
import classroom.TrainingClassroomListener
import classroom.TrainingClassroomParams
import classroom.TrainingClassroomPresenter

internal class GarvoTraBuilder(dependency: ParentComponent) :
  ViewBuilder<GarvoTraView, GarvoTraRouter, GarvoTraBuilder.ParentComponent>(dependency) {

  interface ParentComponent : RibParentDependency {
    fun garvoTraContainerView(): GarvoTraContainerView

    fun colors(): GarvoTraColors
  }

  /**
   * The router is read from the component once, so the interactor and the caller share one
   * instance.
   */
  fun build(parentViewGroup: ViewGroup, params: TrainingClassroomParams, listener: TrainingClassroomListener): GarvoTraRouter {
    // `createView` goes through `inflateView` below, so the view is inflated against the parent
    // for layout params but not attached to it yet.
    val view = createView(parentViewGroup)
    val component: Component = DaggerGarvoTraBuilder_Component
        .builder()
        .parentComponent(dependency)
        .view(view)
        .params(params)
        .listener(listener)
        .build()

    // The logger is only available once the component exists, so it is set on the slides list here
    // rather than during inflation.
    view.slidesRecyclerView.setAnalyticsLogger(component.garvoTraAnalyticsLogger())
    val router = component.garvoTraRouter()
    // The interactor contract is created before any router exists, so its router has to be
    // assigned afterwards; skipping this leaves the contract without a router.
    component.interactorMP().router = router
    return router
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GarvoTraView {
    // Passing false keeps the parent from adding the view; the cast relies on the layout's root
    // element being a `GarvoTraView`.
    return inflater.inflate(R.layout.rib_training_classroom, parentViewGroup, false) as GarvoTraView
  }

  /**
   * Only providers marked with this scope are cached per component instance; here that is just the
   * interactor contract.
   */
  @Scope
  private annotation class GarvoTraComponentScope

  @GarvoTraComponentScope
  @dagger.Component(
      modules = [
        Module::class
      ],
      dependencies = [ParentComponent::class]
  )
  /**
   * Also serving as the slides container's parent component lets the router's child builder draw
   * its dependencies straight from this component.
   */
  interface Component : InteractorComponent<GarvoTraInteractor>,
    Exposed,
      TrainingSlidesContainerBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      /**
       * Not a bound instance but a component dependency, so the parent's provision methods become
       * injectable inside this component.
       */
      fun parentComponent(parentComponent: ParentComponent): Builder

      @BindsInstance
      fun view(view: GarvoTraView): Builder

      @BindsInstance
      fun params(params: TrainingClassroomParams): Builder

      @BindsInstance
      fun listener(listener: TrainingClassroomListener): Builder

      fun build(): Component
    }
  }

  interface Exposed {
    fun garvoTraRouter(): GarvoTraRouter
    fun interactorMP(): TrainingClassroomContract
    fun garvoTraAnalyticsLogger(): TrainingClassroomAnalyticsLogger
  }

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      /**
       * Scoped, so every request within one component returns the same contract. Construction is
       * delegated to the shared builder, with the exception handler, locale stream, UI and string
       * helpers and repositories taken from the parent component.
       */
      @Provides
      @JvmStatic
      @GarvoTraComponentScope
      internal fun interactorMP(
        parentComponent: ParentComponent,
        params: TrainingClassroomParams,
        presenter: TrainingClassroomPresenter,
        listener: TrainingClassroomListener,
        analyticsLogger: TrainingClassroomAnalyticsLogger
      ): TrainingClassroomContract =
        MetropolisGarvoTraBuilder()
            .build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                params,
                presenter,
                listener,
                parentComponent.uiUtility(),
                parentComponent.trackedTorbeTorRepo(),
                parentComponent.stringMapper(),
                analyticsLogger,
                parentComponent.stringsRepo()
            )

      @Provides
      @JvmStatic
      internal fun garvoTraAnalyticsLogger(impl: GarvoTraAnalyticsImpl): TrainingClassroomAnalyticsLogger {
        return impl
      }

      /**
       * Unscoped, so each request creates a new router with a new slides-container builder.
       */
      @Provides
      @JvmStatic
      internal fun router(
        component: Component,
        view: GarvoTraView,
        interactor: GarvoTraInteractor
      ): GarvoTraRouter {
        return GarvoTraRouter(
            interactor,
            component,
            view,
            TrainingSlidesContainerBuilder(component)
        )
      }

    }
  }
}
