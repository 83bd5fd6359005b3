/*
 * Builds one screen unit: it inflates its view from a layout, assembles a Dagger component from
 * the parent dependency, params, listener and view, and returns the router that component
 * provides. Within the component, the interactor contract is produced by the shared builder using
 * services that the parent dependency exposes, and the router is wired from the view, interactor
 * and component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ixredex.GetOnlyIxreDexInteractorContract
import ixredex.GetOnlyIxreDexListener
import ixredex.GetOnlyIxreDexParams
import ixredex.GetOnlyIxreDexRepo
import obnoro.GetOnlyIxreDexRouter
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexBuilder as SharedGetOnlyIxreDexBuilder
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import ribdependency.RibParentDependency

class GetOnlyIxreDexBuilder(dependency: ParentComponent) :
  ViewBuilder<GetOnlyIxreDexView, GetOnlyIxreDexRouter, GetOnlyIxreDexBuilder.ParentComponent>(
    dependency
  ) {

  companion object

  fun build(
    parentViewGroup: ViewGroup,
    params: GetOnlyIxreDexParams,
    listener: GetOnlyIxreDexListener
  ): GetOnlyIxreDexRouter {
    // The view must exist first because the component binds it as an instance for the interactor
    // and router providers.
    val view = createView(parentViewGroup)
    // Dagger's generated builder throws on build() if any of these four inputs is left unset.
    val component = DaggerGetOnlyIxreDexBuilder_Component.builder().parentComponent(dependency).params(params).listener(listener).view(view).build()
    return component.getOnlyIxreDexRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GetOnlyIxreDexView {
    // attachToRoot is false so the inflated view is returned rather than the parent; the cast
    // fails at runtime unless the layout's root is a GetOnlyIxreDexView.
    return inflater.inflate(R.layout.rib_get_only_home_orders, parentViewGroup, false) as GetOnlyIxreDexView
  }

  interface RouterProvider {
    fun getOnlyIxreDexRouter(): GetOnlyIxreDexRouter
  }

  /**
   * Declares no methods of its own, so the services used in interactorMP come from
   * RibParentDependency.
   */
  interface ParentComponent: RibParentDependency {
  }

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {
      @JvmStatic
      @Provides
      internal fun interactorMP(parentComponent: ParentComponent, params: GetOnlyIxreDexParams, view: GetOnlyIxreDexView, getOnlyIxreDexRepo: GetOnlyIxreDexRepo): GetOnlyIxreDexInteractorContract {
        // Each provision builds a new interactor contract, pulling the coroutine exception
        // handler, HTTP client, analytics, UI, dialog, config and strings services from the
        // parent.
        return SharedGetOnlyIxreDexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), view, params, getOnlyIxreDexRepo,
          parentComponent.omsOkHttpClient(), parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), parentComponent.uiUtility(), parentComponent.alertDialog(), parentComponent.getMutableAppConfigRepo(), parentComponent.stringsRepo())
      }

      @JvmStatic
      @Provides
      internal fun router(component: Component, view: GetOnlyIxreDexView, interactor: GetOnlyIxreDexInteractor): GetOnlyIxreDexRouter {
        // Passing the component lets the router hand it on to whatever it builds next.
        return GetOnlyIxreDexRouter(view, interactor, component)
      }
    }
  }

  @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
  interface Component : InteractorComponent<GetOnlyIxreDexInteractor>, RouterProvider {

    @dagger.Component.Builder
    interface Builder {
      fun parentComponent(parentComponent: ParentComponent): Builder
      @BindsInstance
      fun params(params: GetOnlyIxreDexParams): Builder
      @BindsInstance
      fun listener(listener: GetOnlyIxreDexListener): Builder
      @BindsInstance
      fun view(view: GetOnlyIxreDexView): Builder
      fun build(): Component
    }
  }



}
