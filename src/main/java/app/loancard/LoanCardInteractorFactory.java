/*
 * Creates a LoanCardInteractor by reading the parent component, the shared dependency and the
 * analytics10 tracker from their providers and passing them to
 * LoanCardModule.provideLoanCardInteractorMP. The factory itself does not cache; LoanCardComponent
 * wraps it in DoubleCheck so that one interactor is made per component.
 */
package app.loancard;

import app.loancard.LoanCardBuilder.LoanCardParentComponent;

import app.loancard2.LoanCardDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics10.AnalyticsTracker;

import in.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor;

public final class LoanCardInteractorFactory implements Factory<LoanCardInteractor> {
  private final Provider<LoanCardParentComponent> parentComponentProvider;

  private final Provider<LoanCardDependency> sharedDependencyProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  public LoanCardInteractorFactory(Provider<LoanCardParentComponent> parentComponentProvider,
      Provider<LoanCardDependency> sharedDependencyProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static LoanCardInteractorFactory create(
      Provider<LoanCardParentComponent> parentComponentProvider,
      Provider<LoanCardDependency> sharedDependencyProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    return new LoanCardInteractorFactory(parentComponentProvider, sharedDependencyProvider, firebaseAnalyticsProvider);
  }

  /**
   * Rejects a null result from LoanCardModule with a NullPointerException from
   * checkNotNullFromProvides, so callers never receive null.
   */
  public static LoanCardInteractor provideLoanCardInteractorMP(
      LoanCardParentComponent parentComponent, LoanCardDependency sharedDependency,
      AnalyticsTracker firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(LoanCardModule.provideLoanCardInteractorMP(parentComponent, sharedDependency, firebaseAnalytics));
  }

  @Override
  public LoanCardInteractor get() {
    // Each call reads all three providers in this order and yields whatever the module returns,
    // which may be a new interactor each time.
    return provideLoanCardInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), firebaseAnalyticsProvider.get());
  }
}
