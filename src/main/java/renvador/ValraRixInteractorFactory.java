/*
 * Resolves view, params, listener, parent dependency and referral repository, in that order, and
 * hands them to ValraRixBuilder.Module.interactorMP to get a ValraRixInteractor.
 */
package renvador;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix.ValraRixView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor;
import referral.ReferralRepository;
import valrarix.ValraRixListener;
import valrarix.ValraRixParams;

/**
 * Creates a ValraRixInteractor through the module method. On its own it builds a new
 * interactor on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class ValraRixInteractorFactory implements Factory<ValraRixInteractor> {
  /**
   * The same view the component also uses as presenter and as the router's view.
   */
  private final Provider<ValraRixView> valraRixViewProvider;

  private final Provider<ValraRixParams> paramsProvider;

  private final Provider<ValraRixListener> listenerProvider;

  private final Provider<ValraRixBuilder.Dependency> parentComponentProvider;

  /**
   * Supplies the ReferralRepository passed as the last module argument; in the component it is the
   * cached ValraRixRepositoryImpl, created from the parent's AppState on first use.
   */
  private final Provider<ReferralRepository> presenterProvider;

  public ValraRixInteractorFactory(
      Provider<ValraRixView> valraRixViewProvider,
      Provider<ValraRixParams> paramsProvider,
      Provider<ValraRixListener> listenerProvider,
      Provider<ValraRixBuilder.Dependency> parentComponentProvider,
      Provider<ReferralRepository> presenterProvider) {
    this.valraRixViewProvider = valraRixViewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ValraRixInteractorFactory create(
      Provider<ValraRixView> valraRixViewProvider,
      Provider<ValraRixParams> paramsProvider,
      Provider<ValraRixListener> listenerProvider,
      Provider<ValraRixBuilder.Dependency> parentComponentProvider,
      Provider<ReferralRepository> presenterProvider) {
    return new ValraRixInteractorFactory(valraRixViewProvider, paramsProvider, listenerProvider, parentComponentProvider, presenterProvider);
  }

  /**
   * Static path for callers holding all five objects; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static ValraRixInteractor interactorMP(ValraRixView view,
      ValraRixParams params, ValraRixListener listener,
      ValraRixBuilder.Dependency parentComponent, ReferralRepository presenter) {
    return Preconditions.checkNotNullFromProvides(ValraRixBuilder.Module.interactorMP(view, params, listener, parentComponent, presenter));
  }

  @Override
  public ValraRixInteractor get() {
    // Every get() reads all five providers; in a component, the first read of the repository
    // provider is what creates the repository.
    return interactorMP(valraRixViewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get(), presenterProvider.get());
  }
}
