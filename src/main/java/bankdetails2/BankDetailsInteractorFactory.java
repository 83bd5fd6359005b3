/*
 * Supplies a BankDetailsInteractor by reading the parent component, a BankDetailsView and a
 * BankDetailsDependency from providers and passing them to
 * BankDetailsModule.provideBankDetailsInteractorMP. Each get builds a new interactor; only a
 * caching wrapper around the factory makes it a single instance.
 */
package bankdetails2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import bankdetails.ui.BankDetailsView;
import bankdetails4.BankDetailsDependency;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor;

/**
 *     An instance of BankDetailsInteractor is created by this factory.
 */
public final class BankDetailsInteractorFactory implements Factory<BankDetailsInteractor> {
  private final Provider<BankDetailsBuilder.BankDetailsParentComponent> parentComponentProvider;

  /**
   * Supplies the BankDetailsView passed to the module as its listener argument; in the component
   * this is the compose bridge cast to the view type.
   */
  private final Provider<BankDetailsView> listenerProvider;

  private final Provider<BankDetailsDependency> dependencyProvider;

  public BankDetailsInteractorFactory(
      Provider<BankDetailsBuilder.BankDetailsParentComponent> parentComponentProvider,
      Provider<BankDetailsView> listenerProvider,
      Provider<BankDetailsDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.listenerProvider = listenerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static BankDetailsInteractorFactory create(
      Provider<BankDetailsBuilder.BankDetailsParentComponent> parentComponentProvider,
      Provider<BankDetailsView> listenerProvider,
      Provider<BankDetailsDependency> dependencyProvider) {
    return new BankDetailsInteractorFactory(parentComponentProvider, listenerProvider, dependencyProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module method returns null, so
   * the result is never null.
   */
  public static BankDetailsInteractor provideBankDetailsInteractorMP(BankDetailsBuilder.BankDetailsParentComponent parentComponent,
      BankDetailsView listener, BankDetailsDependency dependency) {
    return Preconditions.checkNotNullFromProvides(BankDetailsModule.provideBankDetailsInteractorMP(parentComponent, listener, dependency));
  }

  @Override
  public BankDetailsInteractor get() {
    // Reads the three providers in argument order on every call.
    return provideBankDetailsInteractorMP(parentComponentProvider.get(), listenerProvider.get(), dependencyProvider.get());
  }
}
