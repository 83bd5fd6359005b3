/*
 * Assembles the training slides container screen: it inflates the view, builds a Dagger component
 * from the parent's dependencies plus the view, params and listener, and returns the router. The
 * module hands the interactor logic to a shared-module builder of the same name. It then builds
 * the router, and each of the router's four child builders takes this component as its parent.
 * Because the contract and the router are RIB-scoped, build() and every provider see one instance
 * of each.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraColors
import payment.connectionfailure.FailureListener
import ribdependency.RibParentDependency
import slidescontaineraddon.SlidesContainerAddonBuilder
import slidescontainerchild.SlidesContainerChildBuilder
import slidescontainercontract.TrainingSlidesContainerContract
import slidescontainercontract.TrainingSlidesContainerListener
import app.training.slides.TrainingSlidesContainerParams
import slidescontainercontract.TrainingSlidesContainerPresenter
import slidescontainerrouter.TrainingSlidesContainerRouter

internal class TrainingSlidesContainerBuilder(dependency: ParentComponent) :
    ViewBuilder<TrainingSlidesContainerView, TrainingSlidesContainerRouter, ParentComponent>(dependency) {

  fun build(
      parentViewGroup: ViewGroup,
      params: TrainingSlidesContainerParams,
      listener: TrainingSlidesContainerListener,
  ): TrainingSlidesContainerRouter {
    // createView goes through inflateView below, so the view exists before the component that
    // binds it is built.
    val view = createView(parentViewGroup)
    // Holds the built component, from which both the contract and the router are read.
    val interactor = DaggerTrainingSlidesContainerComponent.builder()
        .parentComponent(dependency)
        .view(view)
        .params(params)
        .listener(listener)
        .build()

    // Both accessors are RIB-scoped, so the router handed to the contract here is the same
    // instance returned to the caller on the next line.
    interactor.interactorMP().setRouter(interactor.trainingSlidesContainerRouter())
    return interactor.trainingSlidesContainerRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TrainingSlidesContainerView {
    // attachToRoot is false, so inflation does not add the view to the parent; the cast throws
    // ClassCastException if the layout root is not a TrainingSlidesContainerView.
    return inflater.inflate(R.layout.rib_training_slides_container, parentViewGroup, false) as TrainingSlidesContainerView
  }

  /**
   * Adds colors and the container view to what RibParentDependency supplies; the other calls made
   * on parentComponent in the module resolve through that inherited interface.
   */
  interface ParentComponent : RibParentDependency {
    fun colors(): GarvoTraColors

    fun garvoTraContainerView(): GarvoTraContainerView
  }

  @dagger.Module
  abstract class Module {
    @dagger.Module
    companion object {
      /**
       * There is one contract per component, so the failure listener and the setRouter call in
       * build() both act on this instance.
       */
      @PerRIB
      @Provides
      @JvmStatic
      internal fun interactorMP(
          parentComponent: ParentComponent,
          params: TrainingSlidesContainerParams,
          listener: TrainingSlidesContainerListener,
          presenter: TrainingSlidesContainerPresenter,
          colors: GarvoTraColors
      ): TrainingSlidesContainerContract {
        val interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler()
        val trainingDownloadRepo = parentComponent.trainingDownloadRepo()
        val stringMapper = parentComponent.stringMapper()
        // The shared builder receives the locale stream rather than the language repository
        // itself, along with the repositories read above.
        return `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerBuilder().build(
            interactorCoroutineExceptionHandler,
            parentComponent.appLanguageRepository().provideLocaleStream(),
            presenter,
            params,
            listener,
            trainingDownloadRepo,
            stringMapper,
            colors,
            parentComponent.stringsRepo()
        )
      }

      /**
       * Each child builder receives this component as its parent dependency, which is why
       * Component extends all four ParentComponent interfaces.
       */
      @PerRIB
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: TrainingSlidesContainerView,
          interactor: TrainingSlidesContainerInteractor
      ): TrainingSlidesContainerRouter {
        return TrainingSlidesContainerRouter(
            view,
            interactor,
            component,
            SlidesContainerChildBuilder(component),
            SlidesContainerAddonBuilder(component),
            BraviNexBuilder(component),
            TaldaVikBuilder(component),
            )
      }

      @PerRIB
      @Provides
      @JvmStatic
      internal fun failureListener(
          interactorMP: TrainingSlidesContainerContract
      ): FailureListener {
        // The listener is obtained from the scoped contract rather than built on its own, so it is
        // tied to the same instance that build() uses.
        return interactorMP.TrainingSlidesContainerFailureListener()
      }
    }
  }

  /**
   * Exposes the two accessors that build() reads from the generated component.
   */
  interface SlidesContainerComponent {
    fun interactorMP(): TrainingSlidesContainerContract
    fun trainingSlidesContainerRouter(): TrainingSlidesContainerRouter
  }

  @dagger.Component(
      modules = [Module::class],
      dependencies = [ParentComponent::class]
  )
  @PerRIB
  internal interface Component : InteractorBaseComponent<TrainingSlidesContainerInteractor>,
      SlidesContainerComponent,
      BraviNexBuilder.ParentComponent,
      TaldaVikBuilder.ParentComponent,
      SlidesContainerChildBuilder.ParentComponent,
      SlidesContainerAddonBuilder.ParentComponent
       {
    // view, params and listener are bound as instances and parentComponent supplies the
    // dependency; Dagger's generated build() throws IllegalStateException if any of the four is
    // left unset.
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: TrainingSlidesContainerView): Builder

      @BindsInstance
      fun params(params: TrainingSlidesContainerParams): Builder

      @BindsInstance
      fun listener(listener: TrainingSlidesContainerListener): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }
  }
}
