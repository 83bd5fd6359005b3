/*
 * Produces the IncentiveInteractor by reading four providers and passing their values to
 * IncentiveModule.provideIncentiveInteractorMP, which does the construction. The factory keeps no
 * state beyond the providers, so every get() calls the module again. DaggerIncentiveComponent
 * wraps it in DoubleCheck, so there the module method runs once per component.
 */
package app.incentives;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor;
import incentives2.IncentivesUrlProvider;
import incentives2.IncentiveDependency;
import incentives3.IncentivesView;

public final class IncentiveInteractorFactory implements Factory<IncentiveInteractor> {
  private final Provider<IncentiveBuilder.ParentComponent> parentComponentProvider;

  private final Provider<IncentivesView> presenterDependencyProvider;

  private final Provider<IncentiveDependency> sharedDependencyProvider;

  /**
   * In the component this is the scoped data source, so every interactor built there receives the
   * same IncentivesUrlProvider.
   */
  private final Provider<IncentivesUrlProvider> dataSourceProvider;

  public IncentiveInteractorFactory(
      Provider<IncentiveBuilder.ParentComponent> parentComponentProvider,
      Provider<IncentivesView> presenterDependencyProvider,
      Provider<IncentiveDependency> sharedDependencyProvider,
      Provider<IncentivesUrlProvider> dataSourceProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static IncentiveInteractorFactory create(
      Provider<IncentiveBuilder.ParentComponent> parentComponentProvider,
      Provider<IncentivesView> presenterDependencyProvider,
      Provider<IncentiveDependency> sharedDependencyProvider,
      Provider<IncentivesUrlProvider> dataSourceProvider) {
    return new IncentiveInteractorFactory(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider, dataSourceProvider);
  }

  public static IncentiveInteractor provideIncentiveInteractorMP(
      IncentiveBuilder.ParentComponent parentComponent, IncentivesView presenterDependency,
      IncentiveDependency sharedDependency, IncentivesUrlProvider dataSource) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(IncentiveModule.provideIncentiveInteractorMP(parentComponent, presenterDependency, sharedDependency, dataSource));
  }

  @Override
  public IncentiveInteractor get() {
    // Arguments are read in declaration order, and a provider that throws stops the call before
    // the module method runs.
    return provideIncentiveInteractorMP(parentComponentProvider.get(), presenterDependencyProvider.get(), sharedDependencyProvider.get(), dataSourceProvider.get());
  }
}
