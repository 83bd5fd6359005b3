/*
 * Creates the accept-order interactor by passing five provided values to AcceptOrderModule and
 * refusing a null result. ComponentImpl wraps this factory in DoubleCheck, so within one component
 * its get() normally runs once.
 */
package acceptorder2;

import app.acceptorder4.SequentialAcceptOrderDependency;
import app.acceptorder5.AcceptOrderActions;
import io.ktor.client.HttpClient;
import app.remoteconfig.GetThrottleConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor;

/**
 * Keeps only providers and resolves none of them until get(). It is therefore cheap to construct
 * inside initialize().
 */
public final class AcceptOrderInteractorFactory implements Factory<SequentialAcceptOrderInteractor> {
  private final Provider<AcceptOrderBuilder.ParentComponent> parentComponentProvider;

  private final Provider<AcceptOrderActions> presenterProvider;

  private final Provider<SequentialAcceptOrderDependency> sharedDepsProvider;

  private final Provider<HttpClient> gatewayClientProvider;

  private final Provider<GetThrottleConfig> stateProvider;

  public AcceptOrderInteractorFactory(
      Provider<AcceptOrderBuilder.ParentComponent> parentComponentProvider,
      Provider<AcceptOrderActions> presenterProvider,
      Provider<SequentialAcceptOrderDependency> sharedDepsProvider,
      Provider<HttpClient> gatewayClientProvider,
      Provider<GetThrottleConfig> stateProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDepsProvider = sharedDepsProvider;
    this.gatewayClientProvider = gatewayClientProvider;
    this.stateProvider = stateProvider;
  }

  public static AcceptOrderInteractorFactory create(
      Provider<AcceptOrderBuilder.ParentComponent> parentComponentProvider,
      Provider<AcceptOrderActions> presenterProvider,
      Provider<SequentialAcceptOrderDependency> sharedDepsProvider,
      Provider<HttpClient> gatewayClientProvider,
      Provider<GetThrottleConfig> stateProvider) {
    return new AcceptOrderInteractorFactory(parentComponentProvider, presenterProvider, sharedDepsProvider, gatewayClientProvider, stateProvider);
  }

  /**
   * Callable without providers when the five values are already at hand. checkNotNullFromProvides
   * throws NullPointerException if AcceptOrderModule returns null, so no null interactor is ever
   * returned.
   */
  public static SequentialAcceptOrderInteractor provideAcceptOrderInteractorMP(
      AcceptOrderBuilder.ParentComponent parentComponent, AcceptOrderActions presenter,
      SequentialAcceptOrderDependency sharedDeps, HttpClient gatewayClient,
      GetThrottleConfig state) {
    return Preconditions.checkNotNullFromProvides(AcceptOrderModule.provideAcceptOrderInteractorMP(parentComponent, presenter, sharedDeps, gatewayClient, state));
  }

  /**
   * Resolves all five providers on each call and in argument order. For example,
   * stateProvider.get() runs only after the gateway client has been obtained, and a failure in any
   * of them stops construction.
   */
  @Override
  public SequentialAcceptOrderInteractor get() {
    return provideAcceptOrderInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDepsProvider.get(), gatewayClientProvider.get(), stateProvider.get());
  }
}
