/*
 * Builds the go-offline card RIB. build() inflates a BralaLorView, builds a Dagger component from
 * the parent dependency, params, listener, view and a GoOfflineCardBinding bound to that view,
 * then returns the component's router. The module makes the BralaLorInteractorMP through the
 * shared builder of the same name, using services from the parent. It makes the router with a
 * GetOnlyIxreDexBuilder whose parent is this component. The router must be handed to the
 * interactorMP through setRouter before build() returns it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card

import ribdependency.RibParentDependency
import gooffline.BralaLorRouter
import ribdependency.RibParentDependency
import gooffline.BralaLorRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import databinding.GoOfflineCardBinding
import goofflinecardmp.BralaLorInteractorMP
import goofflinecardmp.BralaLorListener
import app.bralalor.BralaLorParams

class BralaLorBuilder(
  dependency: ParentComponent,
) : ViewBuilder<BralaLorView, BralaLorRouter, BralaLorBuilder.ParentComponent>(
  dependency,
) {
  interface ParentComponent : RibParentDependency

  /**
   * Order matters here: the view must exist before the component, because both the view and its
   * binding are bound into it. GoOfflineCardBinding.bind wraps the view that is already inflated
   * rather than inflating a second one.
   */
  fun build(
    parentViewGroup: ViewGroup,
    params: BralaLorParams,
    listener: BralaLorListener,
  ): BralaLorRouter {
    val view = createView(parentViewGroup)
    val outputs = DaggerBralaLorBuilder_BralaLorComponent
      .builder()
      .parentComponent(dependency)
      .params(params)
      .listener(listener)
      .view(view)
      .bindView(GoOfflineCardBinding.bind(view))
      .build()

    // Both outputs are scoped, so bralaLorInteractorMP() returns the one instance Dagger built for
    // this component. also() then hands the router back unchanged after it has been wired in.
    return outputs.bralaLorRouter()
      .also {
        outputs.bralaLorInteractorMP().setRouter(it)
      }
  }

  /**
   * attachToRoot is false, so parentViewGroup only supplies layout params and adding the view to
   * the hierarchy is left to the caller. The cast throws ClassCastException if the layout root is
   * not a BralaLorView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BralaLorView {
    return inflater.inflate(R.layout.rib_go_offline_card, parentViewGroup, false) as BralaLorView
  }

  @dagger.Module
  abstract class Module {
    @dagger.Module
    companion object {
      /**
       * Scoped, so this runs at most once per component. Every collaborator except params,
       * listener and view is read from the parent component at that moment.
       */
      @JvmStatic
      @BralaLorScope
      @Provides
      internal fun interactorMP(
        parentComponent: ParentComponent,
        params: BralaLorParams,
        listener: BralaLorListener,
        view: BralaLorView,
      ): BralaLorInteractorMP {
        return `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorBuilder().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          view = view,
          params = params,
          analytics = parentComponent.analytics(),
          firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
          loader = parentComponent.fullScreenLoader(),
          okHttpClient = parentComponent.omsOkHttpClient(),
          alertDialog = parentComponent.alertDialog(),
          listener = listener,
          appConfigRepo = parentComponent.getAppConfigRepo(),
          platformNudgeManager = parentComponent.platformNudgeManager(),
          stringsRepo = parentComponent.stringsRepo(),
        )
      }

      @JvmStatic
      @BralaLorScope
      @Provides
      internal fun router(
        component: BralaLorComponent,
        binding: GoOfflineCardBinding,
        interactor: BralaLorInteractor,
      ): BralaLorRouter {
        // The component is passed as the child builder's parent, which is why the component
        // interface extends GetOnlyIxreDexBuilder.ParentComponent.
        return BralaLorRouter(
          binding,
          interactor,
          component,
          GetOnlyIxreDexBuilder(component),
        )
      }
    }
  }

  @BralaLorScope
  @Component(
    modules = [Module::class],
    dependencies = [ParentComponent::class],
  )
  interface BralaLorComponent :
    InteractorComponent<BralaLorInteractor>,
    GetOnlyIxreDexBuilder.ParentComponent,
    BralaLorOutputs {
    @Component.Builder
    interface BralaLorComponentBuilder {
      fun build(): BralaLorComponent

      @BindsInstance
      fun listener(listener: BralaLorListener): BralaLorComponentBuilder

      fun parentComponent(parentComponent: ParentComponent): BralaLorComponentBuilder

      @BindsInstance
      fun params(params: BralaLorParams): BralaLorComponentBuilder

      @BindsInstance
      fun view(view: BralaLorView): BralaLorComponentBuilder

      @BindsInstance
      fun bindView(view: GoOfflineCardBinding): BralaLorComponentBuilder
    }
  }

  interface BralaLorOutputs {
    fun bralaLorRouter(): BralaLorRouter

    fun bralaLorInteractorMP(): BralaLorInteractorMP
  }
}
