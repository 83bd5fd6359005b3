/*
 * Assembles the trip rating screen by inflating its view, building a Dagger component from the
 * parent dependency plus the bound view, params and callbacks, and returning the router. The
 * module creates one multiplatform interactor per component from services the parent supplies. The
 * router it provides wraps the view, the interactor and a nudge child component built from this
 * component. The interactor is created before any router exists, so build must assign the router
 * onto it after the component is built.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import ribdependency.RibParentDependency
import tripratingmp.NormeTraInteractorMp
import normetra.NormeTraParams
import tripratingmp.NormeTraCallbacks
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import normetra.NormeTraListener
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import normetra.NormeTraListener
import tripratingnudge.NormeTraNudgeComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraBuilder as NormeTraInteractorMpBuilder

/**
 * Builds the trip rating screen; the type named NormeTraListener is what this builder returns
 * and what router() provides.
 */
class NormeTraBuilder(dependency: NormeTraParentComponent) :
  ViewBuilder<NormeTraView, NormeTraListener, NormeTraBuilder.NormeTraParentComponent>(dependency) {

  interface NormeTraParentComponent : RibParentDependency

  /**
   * Each call inflates a fresh view and builds a new component, so repeated calls yield
   * independent screens, each with its own scoped interactor.
   */
  fun build(parentViewGroup: ViewGroup, params: NormeTraParams, listener: NormeTraCallbacks): NormeTraListener {
    val view = createView(parentViewGroup)
    val component = DaggerNormeTraBuilder_NormeTraComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()
    val router = component.normeTraRouter()
    // interactorMP() is scoped, so this sets the router on the same interactor instance the module
    // built, and the router is read once so the one assigned is the one returned.
    component.interactorMP().router = router
    return router
  }

  /**
   * attachToRoot is false so the router controls attachment; the layout root must be a
   * NormeTraView or the cast fails.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NormeTraView {
    return inflater.inflate(R.layout.rib_trip_rating, parentViewGroup, false) as NormeTraView
  }

  /**
   * Gives build access to the router and the interactor; NormeTraComponent extends it so Dagger
   * generates these accessors on the component.
   */
  interface NormeTraScope {
    fun normeTraRouter(): NormeTraListener
    fun interactorMP(): NormeTraInteractorMp
  }

  /**
   * Scoped providers yield one instance per NormeTraComponent, that is, one per build call.
   */
  @Scope
  private annotation class NormeTraComponentScope

  @NormeTraComponentScope
  @Component(
    modules = [NormeTraModule::class],
    dependencies = [NormeTraParentComponent::class],
  )
  /**
   * Acts as the parent of NormeTraNudgeComponent, so the router can build the nudge component
   * from this component.
   */
  interface NormeTraComponent : InteractorComponent<NormeTraInteractor>, NormeTraNudgeComponent.ParentComponent, NormeTraScope {
    /**
     * The parent is a component dependency, while view, params and callbacks are bound as
     * instances; all four are required, and Dagger's generated builder throws on build() if one
     * was not set.
     */
    @Component.Builder
    interface NormeTraComponentBuilder {
      fun parentComponent(component: NormeTraParentComponent): NormeTraComponentBuilder

      @BindsInstance
      fun view(view: NormeTraView): NormeTraComponentBuilder

      @BindsInstance
      fun params(params: NormeTraParams): NormeTraComponentBuilder

      @BindsInstance
      fun listener(listener: NormeTraCallbacks): NormeTraComponentBuilder

      fun build(): NormeTraComponent
    }
  }

  @Module
  abstract class NormeTraModule {

    @Module
    companion object {

      /**
       * Feeds the shared interactor builder the parent's exception handler, locale stream,
       * analytics, prefs, nudge manager and strings; the scope makes interactorMP() return this
       * same instance for the component's lifetime.
       */
      @Provides
      @JvmStatic
      @NormeTraComponentScope
      internal fun interactorMP(
        parentComponent: NormeTraParentComponent,
        view: NormeTraView,
        params: NormeTraParams,
        listener: NormeTraCallbacks,
      ): NormeTraInteractorMp {
        return NormeTraInteractorMpBuilder().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          view = view,
          params = params,
          listener = listener,
          analytics = parentComponent.analytics(),
          rootPrefs = parentComponent.rootPrefs(),
          platformNudgeManager = parentComponent.platformNudgeManager(),
          strings = parentComponent.stringsRepo(),
        )
      }

      /**
       * Unscoped, so every request constructs a new router together with a new nudge component
       * parented by this component.
       */
      @Provides
      @JvmStatic
      internal fun router(
        component: NormeTraComponent,
        view: NormeTraView,
        interactor: NormeTraInteractor,
      ): NormeTraListener = NormeTraListener(view = view, interactor = interactor, component = component, normeTraNudgeComponent = NormeTraNudgeComponent(component))
    }
  }
}
