/*
 * Supplies the shared WelreRelInteractor by forwarding the parent component, presenter view,
 * params, listener and an ExponentialThrottle to ConfirmDetailsModule's provider method. get()
 * resolves all five providers in declaration order on each call. It then passes the values to the
 * static provideWelreRelInteractorMP, which throws a NullPointerException if the module returns
 * null. The constructor and create() only store the providers.
 */
package confirmdetails;

import app.usecases.ExponentialThrottle;
import app.welrerel.WelreRelListener;
import app.welrerel.WelreRelParams;
import welrerel.WelreRelView;
import confirmdetails.ConfirmDetailsBuilder.ParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor;

/**
 * A {@link Factory} for generating {@link WelreRelInteractor} instances from a
 * {@link ConfirmDetailsModule} {@code Module}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WelreRelInteractorProvider
    implements Factory<WelreRelInteractor> {
  private final Provider<ParentComponent> parentComponentProvider;

  private final Provider<WelreRelView> presenterProvider;

  private final Provider<WelreRelParams> paramsProvider;

  private final Provider<WelreRelListener> listenerProvider;

  // Named dependencyProvider but supplies the ExponentialThrottle. In the generated component,
  // resolving it runs the throttle config chain that starts from remote config.
  private final Provider<ExponentialThrottle> dependencyProvider;

  public WelreRelInteractorProvider(
      Provider<ParentComponent> parentComponentProvider,
      Provider<WelreRelView> presenterProvider,
      Provider<WelreRelParams> paramsProvider,
      Provider<WelreRelListener> listenerProvider,
      Provider<ExponentialThrottle> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WelreRelInteractor get() {
    // Every provider is resolved before the module method runs, so an exception from any of them
    // stops creation before anything reaches the module.
    return provideWelreRelInteractorMP(
        parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get(), dependencyProvider.get());
  }

  public static WelreRelInteractorProvider create(
      Provider<ParentComponent> parentComponentProvider,
      Provider<WelreRelView> presenterProvider,
      Provider<WelreRelParams> paramsProvider,
      Provider<WelreRelListener> listenerProvider,
      Provider<ExponentialThrottle> dependencyProvider) {
    return new WelreRelInteractorProvider(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, dependencyProvider);
  }

  // Static path for callers that already hold all five values; it skips the providers but still
  // checks the result for null.
  public static WelreRelInteractor provideWelreRelInteractorMP(
      ParentComponent parentComponent, WelreRelView presenter,
      WelreRelParams params, WelreRelListener listener,
      ExponentialThrottle dependency) {
    return Preconditions.checkNotNullFromProvides(ConfirmDetailsModule.provideWelreRelInteractorMP(parentComponent, presenter, params, listener, dependency));
  }
}
