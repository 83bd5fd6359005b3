/*
 * Adapts LordaLiaBuilder.LordaLiaFactories.interactorMP to a Dagger Factory: get reads each of the
 * four providers given to create and passes their values, in the same order, to the static method,
 * whose result must be non-null. DaggerLordaLiaComponent places this factory inside DoubleCheck,
 * so there the shared interactor is made once per component.
 */
package lordalia;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor;

import selection.LordaLiaListener;
import selection.LordaLiaParams;

/**
 * Produces the shared-layer interactor by delegating to
 * LordaLiaBuilder.LordaLiaFactories. Caching is left to whatever wraps
 * this factory.
 */
public final class LordaLiaInteractorFactory implements Factory<LordaLiaInteractor> {
  private final Provider<LordaLiaBuilder.Dependencies> parentComponentProvider;

  private final Provider<LordaLiaView> viewProvider;

  private final Provider<LordaLiaParams> paramsProvider;

  private final Provider<LordaLiaListener> listenerProvider;

  public LordaLiaInteractorFactory(
      Provider<LordaLiaBuilder.Dependencies> parentComponentProvider, Provider<LordaLiaView> viewProvider,
      Provider<LordaLiaParams> paramsProvider,
      Provider<LordaLiaListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static LordaLiaInteractorFactory create(
      Provider<LordaLiaBuilder.Dependencies> parentComponentProvider, Provider<LordaLiaView> viewProvider,
      Provider<LordaLiaParams> paramsProvider,
      Provider<LordaLiaListener> listenerProvider) {
    return new LordaLiaInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  /**
   * Static entry that bypasses the providers, where checkNotNullFromProvides throws
   * NullPointerException if interactorMP returns null, so callers never receive null.
   */
  public static LordaLiaInteractor interactorMP(LordaLiaBuilder.Dependencies parentComponent, LordaLiaView view,
      LordaLiaParams params, LordaLiaListener listener) {
    return checkNotNullFromProvides(LordaLiaBuilder.LordaLiaFactories.interactorMP(parentComponent, view, params, listener));
  }

  @Override
  public LordaLiaInteractor get() {
    // The providers are read in parameter order, so if one of them throws, the ones after it are
    // never read.
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }
}
