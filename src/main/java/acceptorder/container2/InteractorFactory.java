/*
 * Produces the shared container interactor. It resolves the parent dependency, presenter and
 * shared dependency from their providers and hands them to AcceptOrderContainerModule's provides
 * method. The component wraps this factory in DoubleCheck, so within one component only the first
 * get() reaches the module method.
 */
package acceptorder.container2;

import acceptorder.container.AcceptOrderContainerDependency;
import app.data.mapping.DataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor;

public final class InteractorFactory implements Factory<AcceptOrderContainerInteractor> {
  private final Provider<AcceptOrderContainerBuilder.ParentDependency> parentComponentProvider;

  private final Provider<DataMapper> presenterProvider;

  private final Provider<AcceptOrderContainerDependency> sharedDependencyProvider;

  public InteractorFactory(
      Provider<AcceptOrderContainerBuilder.ParentDependency> parentComponentProvider,
      Provider<DataMapper> presenterProvider,
      Provider<AcceptOrderContainerDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static InteractorFactory create(
      Provider<AcceptOrderContainerBuilder.ParentDependency> parentComponentProvider,
      Provider<DataMapper> presenterProvider,
      Provider<AcceptOrderContainerDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * get() never yields null.
   */
  public static AcceptOrderContainerInteractor provideAcceptOrderContainerInteractorMP$partnerApp_V5_134_3_productionRelease(
      AcceptOrderContainerBuilder.ParentDependency parentComponent, DataMapper presenter,
      AcceptOrderContainerDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(AcceptOrderContainerModule.provideAcceptOrderContainerInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency));
  }

  @Override
  public AcceptOrderContainerInteractor get() {
    // Resolves all three providers on each call, in argument order. In the component's wiring, the
    // presenter it receives is the view itself.
    return provideAcceptOrderContainerInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
