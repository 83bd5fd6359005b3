/*
 * Builds the card shown when going online is blocked for a generic reason. build() inflates a
 * RalviRexCardView, builds a Dagger component from the parent dependency, the view and the params,
 * and returns the component's router. The module makes the RalviRexCardInteractorMP through the
 * shared builder of the same name, passing it the parent's coroutine exception handler and a
 * locale stream. It builds the router from the view, the interactor and the component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import goonlineblockedcardmp.RalviRexCardInteractorMP
import melrobex.RalviRexCardParams
import ralvirex.RalviRexCardRouter

class RalviRexCardBuilder
  (
  dependency: ParentComponent,
) : ViewBuilder<RalviRexCardView, RalviRexCardRouter, RalviRexCardBuilder.ParentComponent>(
  dependency,
) {
  interface ParentComponent : RibParentDependency

  fun build(
    parentViewGroup: ViewGroup,
    params: RalviRexCardParams,
  ): RalviRexCardRouter {
    // A new component is built on each call, so scoped objects are never shared between two cards
    // made by the same builder.
    val view = createView(parentViewGroup)

    return DaggerRalviRexCardBuilder_RalviRexCardComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .build()
      .ralviRexCardRouter()
  }

  // The view is inflated without attaching it to parentViewGroup. The cast fails with
  // ClassCastException if the layout root is not a RalviRexCardView.
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): RalviRexCardView {
    return inflater.inflate(R.layout.rib_go_online_blocked_generic_reason, parentViewGroup, false) as RalviRexCardView
  }

  @dagger.Module
  abstract class Module {
    @dagger.Module
    companion object {
      @JvmStatic
      @RalviRexCardScope
      @Provides
      internal fun interactorMP(
        view: RalviRexCardView,
        params: RalviRexCardParams,
        parentComponent: ParentComponent,
      ): RalviRexCardInteractorMP {
        // The locale stream is taken from the parent's language repository at provision time.
        // Because the method is scoped, that happens at most once per component.
        return `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardBuilder().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          view = view,
          params = params,
        )
      }

      @JvmStatic
      @RalviRexCardScope
      @Provides
      internal fun router(
        component: RalviRexCardComponent,
        view: RalviRexCardView,
        interactor: RalviRexCardInteractor,
      ): RalviRexCardRouter {
        return RalviRexCardRouter(view, interactor, component)
      }
    }
  }

  @RalviRexCardScope
  @Component(
    modules = [Module::class],
    dependencies = [ParentComponent::class],
  )
  interface RalviRexCardComponent :
    InteractorComponent<RalviRexCardInteractor>,
    RalviRexCardOutputs {
    @Component.Builder
    interface RalviRexCardComponentBuilder {
      fun build(): RalviRexCardComponent

      @BindsInstance
      fun params(params: RalviRexCardParams): RalviRexCardComponentBuilder

      fun parentComponent(parentComponent: ParentComponent): RalviRexCardComponentBuilder

      @BindsInstance
      fun view(view: RalviRexCardView): RalviRexCardComponentBuilder
    }
  }

  interface RalviRexCardOutputs {
    fun ralviRexCardRouter(): RalviRexCardRouter
  }
}
