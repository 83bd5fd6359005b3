/*
 * Wraps QuariVanWarningModule's interactor method as a Factory that resolves six inputs lazily.
 * The static interactorMP accepts ready objects for callers that already hold them.
 */
package app.quarivan;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor;

import quarivan.QuariVanWarningDependency;

import wallet5.WalletRepository;

import app.preferences.SuspensionRepo;

import app.quarivan.QuariVanWarningBuilder.QuariVanWarningModule;
import app.quarivan.QuariVanWarningBuilder.QuariVanWarningParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies QuariVanWarningInteractor by passing six inputs to
 * QuariVanWarningModule.interactorMP. The only state here is the providers.
 */
public final class QuariVanWarningInteractorFactory implements Factory<QuariVanWarningInteractor> {
  private final Provider<QuariVanWarningView> viewProvider;

  private final Provider<QuariVanWarningDependency> dependencyProvider;

  private final Provider<QuariVanWarningParentComponent> parentComponent;

  /**
   * Supplies QuariVanAnalytics, whatever the field name suggests. In the warning component this
   * provider is not memoized.
   */
  private final Provider<QuariVanAnalytics> presenterProvider;

  /**
   * Supplies the SuspensionRepo, the result of the preferences, assistance and config chain.
   */
  private final Provider<SuspensionRepo> walletBalanceProvider;

  /**
   * Supplies the WalletRepository that the builder received, not one taken from the parent.
   */
  private final Provider<WalletRepository> walletBalanceRepoProvider;

  public QuariVanWarningInteractorFactory(Provider<QuariVanWarningView> viewProvider,
      Provider<QuariVanWarningDependency> dependencyProvider,
      Provider<QuariVanWarningParentComponent> parentComponent,
      Provider<QuariVanAnalytics> presenterProvider,
      Provider<SuspensionRepo> walletBalanceProvider,
      Provider<WalletRepository> walletBalanceRepoProvider) {
    this.viewProvider = viewProvider;
    this.dependencyProvider = dependencyProvider;
    this.parentComponent = parentComponent;
    this.presenterProvider = presenterProvider;
    this.walletBalanceProvider = walletBalanceProvider;
    this.walletBalanceRepoProvider = walletBalanceRepoProvider;
  }

  public static QuariVanWarningInteractorFactory create(
      Provider<QuariVanWarningView> viewProvider,
      Provider<QuariVanWarningDependency> dependencyProvider,
      Provider<QuariVanWarningParentComponent> parentComponent,
      Provider<QuariVanAnalytics> presenterProvider,
      Provider<SuspensionRepo> walletBalanceProvider,
      Provider<WalletRepository> walletBalanceRepoProvider) {
    return new QuariVanWarningInteractorFactory(viewProvider, dependencyProvider, parentComponent, presenterProvider, walletBalanceProvider, walletBalanceRepoProvider);
  }

  /**
   * Arguments pass through in the module's order: view, dependency, parent, analytics,
   * SuspensionRepo, WalletRepository. A null result throws NullPointerException instead of
   * reaching callers.
   */
  public static QuariVanWarningInteractor interactorMP(QuariVanWarningView view,
      QuariVanWarningDependency dependency, QuariVanWarningParentComponent parentComponent,
      QuariVanAnalytics presenter, SuspensionRepo walletBalance,
      WalletRepository walletBalanceRepo) {
    return Preconditions.checkNotNullFromProvides(QuariVanWarningModule.interactorMP(view, dependency, parentComponent, presenter, walletBalance, walletBalanceRepo));
  }

  @Override
  public QuariVanWarningInteractor get() {
    // Pulls all six providers on each call, so the providers that are not memoized hand each new
    // interactor fresh analytics and suspension objects. The component memoizes this factory to
    // keep one interactor.
    return interactorMP(viewProvider.get(), dependencyProvider.get(), parentComponent.get(), presenterProvider.get(), walletBalanceProvider.get(), walletBalanceRepoProvider.get());
  }
}
