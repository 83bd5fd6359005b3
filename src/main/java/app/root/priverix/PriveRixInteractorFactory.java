/*
 * Creates the PriveRix interactor from four inputs: the parent component, the presenter
 * dependency, the shared dependency and the schedule-order partner-config repository. get()
 * resolves each provider in order and delegates to the static providePriveRixInteractorMP, which
 * calls PriveRixModule and rejects a null result with NullPointerException.
 */
package app.root.priverix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor;
import app.priverix.PriveRixDependency;
import scheduleorder5.ScheduleOrderPartnerConfigRepo;

public final class PriveRixInteractorFactory implements Factory<PriveRixInteractor> {
  private final Provider<PriveRixBuilder.PriveRixParentComponent> parentComponentProvider;

  /**
   * Typed as app.priverix.PriveRixPresenter, which is a different type from the PriveRixPresenter
   * in this package. The component fills it with the upstream bridge.
   */
  private final Provider<app.priverix.PriveRixPresenter> presenterProvider;

  private final Provider<PriveRixDependency> sharedDependencyProvider;

  private final Provider<ScheduleOrderPartnerConfigRepo> scheduleOrderRepoProvider;

  public PriveRixInteractorFactory(Provider<PriveRixBuilder.PriveRixParentComponent> parentComponentProvider, Provider<app.priverix.PriveRixPresenter> presenterProvider, Provider<PriveRixDependency> sharedDependencyProvider, Provider<ScheduleOrderPartnerConfigRepo> scheduleOrderRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.scheduleOrderRepoProvider = scheduleOrderRepoProvider;
  }

  @Override
  public PriveRixInteractor get() {
    // The presenter argument comes from the bridge-backed provider, not from
    // PriveRixPresenter in this package.
    return providePriveRixInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), scheduleOrderRepoProvider.get());
  }

  public static PriveRixInteractorFactory create(Provider<PriveRixBuilder.PriveRixParentComponent> parentComponentProvider, Provider<app.priverix.PriveRixPresenter> presenterProvider, Provider<PriveRixDependency> sharedDependencyProvider, Provider<ScheduleOrderPartnerConfigRepo> scheduleOrderRepoProvider) {
    return new PriveRixInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, scheduleOrderRepoProvider);
  }

  /**
   * Static form for callers that already hold the four objects. No provider is consulted and
   * nothing is cached.
   */
  public static PriveRixInteractor providePriveRixInteractorMP(PriveRixBuilder.PriveRixParentComponent parentComponent, app.priverix.PriveRixPresenter presenter,
      PriveRixDependency sharedDependency, ScheduleOrderPartnerConfigRepo scheduleOrderRepo) {
    return Preconditions.checkNotNullFromProvides(PriveRixModule.providePriveRixInteractorMP(parentComponent, presenter, sharedDependency, scheduleOrderRepo));
  }
}
