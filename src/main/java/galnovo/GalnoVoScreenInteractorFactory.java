/*
 * Builds the GalnoVoScreenInteractor by pulling the parent dependency, presenter, shared
 * dependency, cart and GalbeLioRepo from providers. It passes them, in that order, to
 * GalnoVoScreenModule.provideGalnoVoScreenInteractorMP.
 */
package galnovo;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.galnovo.GalnoVoScreenDependency;
import app.galnovo.GalnoVoScreenPresenter;
import app.scheduleorder2.ScheduleOrderCart;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor;
import scheduleorder3.GalbeLioRepo;

/**
 * Supplies the GalnoVoScreenInteractor through GalnoVoScreenModule. Each get()
 * pulls all five dependencies from their providers and builds anew, so any sharing is left to the
 * caller; the component wraps this in DoubleCheck.
 */
public final class GalnoVoScreenInteractorFactory implements Factory<GalnoVoScreenInteractor> {
  /**
   * The whole parent Dependency is passed to the module, not selected values from it.
   */
  private final Provider<GalnoVoScreenBuilder.Dependency> parentComponentProvider;

  private final Provider<GalnoVoScreenPresenter> presenterProvider;

  private final Provider<GalnoVoScreenDependency> sharedDependencyProvider;

  /**
   * In the component the cart comes from the parent on each call, while the repo is cached.
   * Because this factory's own result is cached too, each of them is read only once there.
   */
  private final Provider<ScheduleOrderCart> cartProvider;

  private final Provider<GalbeLioRepo> actionRepoProvider;

  public GalnoVoScreenInteractorFactory(
      Provider<GalnoVoScreenBuilder.Dependency> parentComponentProvider,
      Provider<GalnoVoScreenPresenter> presenterProvider,
      Provider<GalnoVoScreenDependency> sharedDependencyProvider,
      Provider<ScheduleOrderCart> cartProvider,
      Provider<GalbeLioRepo> actionRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.cartProvider = cartProvider;
    this.actionRepoProvider = actionRepoProvider;
  }

  @Override
  public GalnoVoScreenInteractor get() {
    // Java evaluates these arguments left to right. A failing cart lookup, for example, therefore
    // throws before the repo provider, and so the service chain behind it, is ever asked.
    return provideGalnoVoScreenInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), cartProvider.get(), actionRepoProvider.get());
  }

  public static GalnoVoScreenInteractorFactory create(
      Provider<GalnoVoScreenBuilder.Dependency> parentComponentProvider,
      Provider<GalnoVoScreenPresenter> presenterProvider,
      Provider<GalnoVoScreenDependency> sharedDependencyProvider,
      Provider<ScheduleOrderCart> cartProvider,
      Provider<GalbeLioRepo> actionRepoProvider) {
    return new GalnoVoScreenInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, cartProvider, actionRepoProvider);
  }

  public static GalnoVoScreenInteractor provideGalnoVoScreenInteractorMP(
      GalnoVoScreenBuilder.Dependency parentComponent,
      GalnoVoScreenPresenter presenter, GalnoVoScreenDependency sharedDependency,
      ScheduleOrderCart cart, GalbeLioRepo actionRepo) {
    // Arguments pass straight through in declaration order, and a null from the module raises
    // NullPointerException.
    return checkNotNullFromProvides(GalnoVoScreenModule.provideGalnoVoScreenInteractorMP(parentComponent, presenter, sharedDependency, cart, actionRepo));
  }
}
