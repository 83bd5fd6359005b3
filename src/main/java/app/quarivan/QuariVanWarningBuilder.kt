/*
 * Builds the wallet low-balance warning RIB: it inflates the view, then creates a Dagger component
 * from the parent component, that view, a wallet repository and the shared dependency, and returns
 * the router the component exposes. The module's companion creates the shared interactor, passing
 * the view in as its presenter and taking the coroutine exception handler, locale stream, nudge
 * manager and strings repository from the parent component. The router provider then combines the
 * component, the view and the interactor holder. Each build call creates a new view and a new
 * component.
 */
package app.quarivan

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.preferences.SuspensionRepo
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor
import wallet5.WalletRepository
import quarivan.QuariVanWarningDependency

class QuariVanWarningBuilder(
  dependency: QuariVanWarningBuilder.QuariVanWarningParentComponent,
) : ViewBuilder<QuariVanWarningView, QuariVanWarningRouter, QuariVanWarningBuilder.QuariVanWarningParentComponent>(dependency) {

  /**
   * Objects scoped to QuariVanWarningScope live in the component made here, so two calls never
   * share an interactor.
   */
  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: QuariVanWarningDependency,
    walletBalanceRepo: WalletRepository
  ): QuariVanWarningRouter {
    val view = createView(parentViewGroup)
    // Dagger's generated builder throws at build() if any of these four setters is skipped,
    // because none of the values is nullable.
    val component = DaggerQuariVanWarningComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .walletBalanceRepo(walletBalanceRepo)
      .dependency(sharedDependency)
      .build()

    // Available because the component extends RouterProvider.
    return component.quariVanWarningRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): QuariVanWarningView {
    // Passing false means the caller attaches the view. The cast fails if the layout root is not a
    // QuariVanWarningView.
    return inflater.inflate(R.layout.wallet_low_balance_warning, parentViewGroup, false) as QuariVanWarningView
  }

  @dagger.Module
  abstract class QuariVanWarningModule {

    companion object {

      /**
       * Scoped, so one component creates the interactor at most once; params and listener are read
       * from the shared dependency that is bound into the component.
       */
      @dagger.Provides
      @QuariVanWarningScope
      @JvmStatic
      fun interactorMP(
        view: QuariVanWarningView,
        dependency: QuariVanWarningDependency,
        parentComponent: QuariVanWarningParentComponent,
        quariVanWarningAnalytics: QuariVanAnalytics,
        suspensionRepoOnAndroid: SuspensionRepo,
        walletBalanceRepo: WalletRepository
      ): QuariVanWarningInteractor = quarivan.QuariVanWarningBuilder().build(
        coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter = view,
        params = dependency.params,
        listener = dependency.listener,
        quariVanWarningAnalytics = quariVanWarningAnalytics,
        suspensionRepo = suspensionRepoOnAndroid,
        walletBalanceRepo = walletBalanceRepo,
        platformNudgeManager = parentComponent.platformNudgeManager(),
        stringsRepo = parentComponent.stringsRepo()
      )

      /**
       * Unscoped, so every request makes a new router; it receives the Android interactor holder
       * rather than the shared interactor.
       */
      @dagger.Provides
      @JvmStatic
      fun router(
        component: QuariVanWarningComponent,
        view: QuariVanWarningView,
        interactor: QuariVanWarningInteractorHolder,
      ): QuariVanWarningRouter {
        return QuariVanWarningRouter(view, interactor, component)
      }
    }
  }

  /**
   * Objects from the parent are reached only through QuariVanWarningParentComponent, which
   * is listed as a component dependency.
   */
  @dagger.Component(
    dependencies = [QuariVanWarningParentComponent::class],
    modules = [QuariVanWarningBuilder.QuariVanWarningModule::class]
  )
  @QuariVanWarningScope
  interface QuariVanWarningComponent : RibComponent<QuariVanWarningInteractorHolder>, QuariVanWarningBuilder.RouterProvider {
    @dagger.Component.Builder
    interface QuariVanWarningComponentBuilder {

      @dagger.BindsInstance
      fun view(view: QuariVanWarningView): QuariVanWarningComponentBuilder

      @dagger.BindsInstance
      fun dependency(dependency: QuariVanWarningDependency): QuariVanWarningComponentBuilder

      @dagger.BindsInstance
      fun walletBalanceRepo(walletBalanceRepo: WalletRepository): QuariVanWarningComponentBuilder

      fun parentComponent(parentComponent: QuariVanWarningParentComponent): QuariVanWarningComponentBuilder

      fun build(): QuariVanWarningComponent
    }
  }

  /**
   * Gives build() a typed way to get the router from the component.
   */
  interface RouterProvider {
    fun quariVanWarningRouter(): QuariVanWarningRouter
  }

  interface QuariVanWarningParentComponent : RibDependency
}
