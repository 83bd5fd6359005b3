/*
 * Builds the earnings card by inflating its view and creating a Dagger component from the parent
 * dependency, that view, the params and the listener. The component then provides the router. The
 * module creates the interactor through the shared EarningsCardBuilder, using services from the
 * parent dependency, and combines the view, interactor and component into the router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import ribdependency.RibParentDependency
import dagger.BindsInstance
import dagger.Provides
import earnings.remote.EarningsRepository
import earningscard.EarningsCardInteractorMP
import earningscard.EarningsCardListener
import earningscard.EarningsCardParams
import remoteconfig.RemoteConfigAdapter
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import earnings.card.EarningsCardRouter
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import earnings.card.EarningsCardRouter

class EarningsCardBuilder(dependency: Dependency) : ViewBuilder<EarningsCardView, EarningsCardRouter, EarningsCardBuilder.Dependency>(dependency) {

  fun build(parentViewGroup: ViewGroup, params: EarningsCardParams, listener: EarningsCardListener): EarningsCardRouter {
    // createView from ViewBuilder calls inflateView below, so the view exists before the component
    // that needs it is built.
    val view = createView(parentViewGroup)

    // The view already has type EarningsCardView, so the cast is redundant and its warning is
    // suppressed.
    @Suppress("USELESS_CAST")
    return DaggerEarningsCardComponent
      .builder()
      .parentComponent(dependency)
      .view(view as EarningsCardView)
      .params(params)
      .listener(listener)
      .build()
      .run {
        earningsCardRouter()
      }
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EarningsCardView {
    // Passing false for attachToRoot applies the parent's layout params but leaves adding the view
    // to the caller.
    return inflater.inflate(R.layout.rib_earnings_card, parentViewGroup, false) as EarningsCardView
  }

  @dagger.Component(modules = [Module::class])
  interface Component : InteractorComponent<EarningsCardInteractor>, RouterProvider {

    @dagger.Component.Builder
    interface Builder {

      /**
       * All four BindsInstance setters must be called before build, or the generated builder
       * throws IllegalStateException.
       */
      fun build(): Component

      @BindsInstance
      fun parentComponent(parentComponent: Dependency): Builder

      @BindsInstance
      fun view(view: EarningsCardView): Builder

      @BindsInstance
      fun params(params: EarningsCardParams): Builder

      @BindsInstance
      fun listener(listener: EarningsCardListener): Builder

    }
  }

  interface RouterProvider {
    fun earningsCardRouter(): EarningsCardRouter
  }

  @dagger.Module
  abstract class Module {
    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      internal fun interactorMP(
        view: EarningsCardView,
        params: EarningsCardParams,
        listener: EarningsCardListener,
        parentComponent: Dependency
      ): EarningsCardInteractorMP {
        // The remote config repository is wrapped in RemoteConfigAdapter, while every other
        // argument comes straight from the parent dependency or the bound instances.
        return `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardBuilder().build(
          parentComponent.interactorCoroutineExceptionHandler(),
          parentComponent.appLanguageRepository().provideLocaleStream(),
          view,
          params,
          listener,
          parentComponent.analytics(),
          parentComponent.earningsRepo(),
          RemoteConfigAdapter(parentComponent.remoteConfigRepo)
        )
      }

      @Provides
      @JvmStatic
      internal fun router(component: Component, view: EarningsCardView, interactor: EarningsCardInteractor): EarningsCardRouter {
        return EarningsCardRouter(view, interactor, component)
      }
    }
  }

  /**
   * Only earningsRepo is added here; the other services the module calls come through
   * RibParentDependency.
   */
  interface Dependency : RibParentDependency {
    fun earningsRepo(): EarningsRepository
  }

  companion object {

  }
}
