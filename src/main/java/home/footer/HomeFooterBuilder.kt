/*
 * Builds the home footer RIB by inflating its view, creating a Dagger component from the parent
 * component plus four per-build instances, and returning the router that component provides. The
 * module supplies the shared interactor, a presenter, and a router whose child builders all
 * receive this same component as their parent. The router exists only once the component is built,
 * so build() assigns it to the shared interactor afterwards.
 */
package home.footer

import rib.RibView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.assistant.ViewEventHandler
import app.compose.container.ComposeContainerBuilder
import app.eldelix.EldeLixBuilder
import app.home.goonline.GoOnlineStatusRepository
import app.homefooter.HomeFooterAnalytics
import app.homefooter.HomeFooterInteractorFactory
import app.homefooter.HomeFooterListener
import app.storage2.KeyValueStore
import app.suspension.di.SuspensionBuilder
import app.galtavan.GaltaVanBuilder
import cash.analytics.TalbeRenAnalytics
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterView
import config.ConfigProvider2
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import gooffline.BralaLorBuilder
import ralvirex.RalviRexCardBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import permissions.PermissionRequestAction
import training.data.TrainingSyncStatusProvider

class HomeFooterBuilder (
  dependency: HomeFooterBuilder.HomeFooterParentComponent,
) : ViewBuilder<
  HomeFooterView,
  HomeFooterRouter,
  HomeFooterBuilder.HomeFooterParentComponent
  >(dependency) {

  fun build(
    screenViewGroup: ViewGroup,
    parentViewGroup: ViewGroup,
    params: HomeFooterParams,
    listener: HomeFooterListener,
  ): HomeFooterRouter {

    // createView goes through ViewBuilder to inflateView below; if the result is null, the view!!
    // on the next call throws NullPointerException before any component exists.
    val view = createView(parentViewGroup)
    // The parent component is a component dependency, so its provision methods become bindings,
    // while the four other calls bind single instances that the module providers receive as
    // parameters.
    val component = home.footer.HomeFooterComponent.builder()
      .parentComponent(dependency)
      .screenViewGroup(screenViewGroup)
      .view(view!!)
      .listener(listener)
      .params(params)
      .build()

    // The shared interactor is handed the router built by the same component.
    val router = component.homeFooterRouter
    // Both providers are scoped to HomeFooterBuilderScope, so this interactor is the single
    // instance for this component and the router set on it is the one returned below.
    component.homeFooterInteractorMP().router = router
    return router
  }

  override fun inflateView(
    inflater : LayoutInflater,
    parentViewGroup: ViewGroup
  ) : HomeFooterView {

    // Passing false keeps the view out of parentViewGroup at this point, and the cast throws
    // ClassCastException if the layout's root is not a HomeFooterView.
    return inflater.inflate(
      com.zenrevan.android.driverapp.R.layout.home_footer,
      parentViewGroup,
      false,
    ) as HomeFooterView
  }

  @Module
  abstract class HomeFooterModule {

    @Module
    companion object {

      /**
       * Runs at most once per component because of the scope. GoOnlineStatusRepository and
       * PermissionRequestAction come from the parent component's provision methods, and the other
       * collaborators are read directly from parentComponent. A new HomeFooterAnalytics combining
       * three trackers is made here.
       */
      @HomeFooterBuilderScope
      @Provides
      @JvmStatic
      fun interactorMP(
        parentComponent: HomeFooterParentComponent,
        params : HomeFooterParams,
        goOnlineStatusRepository: GoOnlineStatusRepository,
        listener: HomeFooterListener,
        canUseSwipeButton: PermissionRequestAction,
      ) : HomeFooterInteractor {

        return HomeFooterInteractorFactory().build(coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                                                   params = params,
                                                   fullScreenLoader = parentComponent.fullScreenLoader(),
                                                   listener = listener,
                                                   featureEncounterManager = parentComponent.featureEncounterManager(),
          goOnlineStatusRepository = goOnlineStatusRepository,
          homeFooterAnalytics = HomeFooterAnalytics(analytics = parentComponent.analytics(),
          firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
          attributionEventTracker = parentComponent.getAttributionEventTracker()),
          canUseSwipeButton = canUseSwipeButton)
      }

      @HomeFooterBuilderScope
      @Provides
      @JvmStatic
      fun presenter() : RibView {
        // The scope means one RibView per component, however many bindings request it.
        return RibView()
      }

      /**
       * Each child builder takes this component as its dependency, which is why
       * HomeFooterComponent extends each of their parent interfaces. The loanSuspensionBuilder
       * argument is a ComposeContainerBuilder.
       */
      @HomeFooterBuilderScope
      @Provides
      @JvmStatic
      fun router(
        component : HomeFooterComponent,
        view: HomeFooterView,
        screenViewGroup: ViewGroup,
        interactor: HomeFooterRibInteractor,
      ): HomeFooterRouter {
        return HomeFooterRouter(
          view = view,
          screenViewGroup = screenViewGroup,
          interactor = interactor,
          component = component,
          suspensionBuilder = SuspensionBuilder(component),
          loanSuspensionBuilder = ComposeContainerBuilder(component),
          galtaVanBuilder = GaltaVanBuilder(component),
          genericReasonCardBuilder = RalviRexCardBuilder(component),
          eldeLixBuilder = EldeLixBuilder(component),
          bralaLorBuilder = BralaLorBuilder(component),
        )
      }
    }
  }

  // Every scoped provider in HomeFooterModule yields one instance for each built component, so
  // each call to build() gets its own interactor, presenter and router.
  @HomeFooterBuilderScope
  @Component(
    dependencies = [HomeFooterParentComponent::class],
    modules = [HomeFooterModule::class],
  )
  interface HomeFooterComponent :
    RibComponent<HomeFooterRibInteractor>,
    EldeLixBuilder.EldeLixParentComponent,
    BralaLorBuilder.ParentComponent ,
    SuspensionBuilder.SuspensionParentComponent,
    GaltaVanBuilder.GaltaVanParentComponent ,
    RalviRexCardBuilder.ParentComponent,
    ComposeContainerBuilder.Component,
    HomeFooterExports{

    @Component.Builder
    interface HomeFooterComponentBuilder {

      /**
       * This method has no BindsInstance because it sets the declared component dependency, and
       * Dagger's build() throws IllegalStateException if it was never called.
       */
      fun parentComponent(homeFooterParentComponent: HomeFooterParentComponent): HomeFooterComponentBuilder

      @BindsInstance
      fun screenViewGroup(screenViewGroup: ViewGroup): HomeFooterComponentBuilder

      @BindsInstance
      fun view(view: HomeFooterView): HomeFooterComponentBuilder

      @BindsInstance
      fun listener(listener: HomeFooterListener): HomeFooterComponentBuilder

      @BindsInstance
      fun params(params: HomeFooterParams): HomeFooterComponentBuilder

      fun build(): HomeFooterComponent
    }
  }

  // The two members the outer build() reads: the scoped router and the shared interactor it is
  // attached to.
  interface HomeFooterExports {

    val homeFooterRouter: HomeFooterRouter

    fun homeFooterInteractorMP() : HomeFooterInteractor
  }

  // The methods here are provision methods for this component, so goOnlineStatusRepository and
  // canUseSwipeButton, for example, can be injected into interactorMP by type.
  interface HomeFooterParentComponent : RibDependency {

    fun goOnlineStatusRepository(): GoOnlineStatusRepository

    fun canUseSwipeButton(): PermissionRequestAction

    fun sharedAppState(): KeyValueStore

    fun talbeRenAnalytics(): TalbeRenAnalytics

    fun getIsDummyOrderRunningStream(): TrainingSyncStatusProvider

    fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistant.Event2>

    fun outstationOrderRepository(): ConfigProvider2
  }
}
