/*
 * Builds the JalroNoInteractor by reading one value from each of three providers and passing them
 * to JalroNoModule.provideJalroNoInteractorMP. A null result from that call throws a
 * NullPointerException instead of being returned. JalroNoComponent wraps this factory in
 * DoubleCheck, so get() runs once per component and later requests reuse the same interactor.
 */
package app.cache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor;

import jalrono.JalroNoDependency;

import app.restriction.RestrictionUi;

/** 
 * @see JalroNoBuilder
 */
public final class InteractorFactory implements Factory<JalroNoInteractor> {
  /**
   * Read on every get() call; this factory keeps no value of its own between calls.
   */
  private final Provider<JalroNoBuilder.ParentDependency> parentComponentProvider;

  private final Provider<RestrictionUi> presenterProvider;

  private final Provider<JalroNoDependency> sharedDependencyProvider;

  public InteractorFactory(
      Provider<JalroNoBuilder.ParentDependency> parentComponentProvider,
      Provider<RestrictionUi> presenterProvider,
      Provider<JalroNoDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static InteractorFactory create(
      Provider<JalroNoBuilder.ParentDependency> parentComponentProvider,
      Provider<RestrictionUi> presenterProvider,
      Provider<JalroNoDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * Static path used by get(); a caller that already holds the three values can build the
   * interactor without any providers.
   */
  public static JalroNoInteractor provideJalroNoInteractorMP(
      JalroNoBuilder.ParentDependency parentComponent,
      RestrictionUi presenter, JalroNoDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(JalroNoModule.provideJalroNoInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public JalroNoInteractor get() {
    // Providers are read in argument order: parent, presenter, shared dependency. With the
    // component's wiring, the presenter is the component's own view object.
    return provideJalroNoInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
