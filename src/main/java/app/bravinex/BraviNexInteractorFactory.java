/*
 * Produces the shared BraviNexInteractor by passing the current values of four providers to
 * BraviNexBuilder.BraviNexFactory.interactorMP. It caches nothing: each get() resolves all four
 * providers and builds a new interactor, so one instance per screen comes from the DoubleCheck
 * wrapper BraviNexComponent puts around this factory.
 */
package app.bravinex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.torrefen.BraviNexListener;
import app.torrefen.BraviNexParams;

import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter;

public final class BraviNexInteractorFactory implements Factory<BraviNexInteractor> {
  private final Provider<BraviNexBuilder.ParentComponent> parentComponentProvider;

  private final Provider<BraviNexParams> paramsProvider;

  private final Provider<BraviNexPresenter> presenterProvider;

  private final Provider<BraviNexListener> listenerProvider;

  public BraviNexInteractorFactory(
      Provider<BraviNexBuilder.ParentComponent> parentComponentProvider,
      Provider<BraviNexParams> paramsProvider,
      Provider<BraviNexPresenter> presenterProvider,
      Provider<BraviNexListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Same as the constructor; the providers are stored, not called, so nothing is resolved until
   * get().
   */
  public static BraviNexInteractorFactory create(
      Provider<BraviNexBuilder.ParentComponent> parentComponentProvider,
      Provider<BraviNexParams> paramsProvider,
      Provider<BraviNexPresenter> presenterProvider,
      Provider<BraviNexListener> listenerProvider) {
    return new BraviNexInteractorFactory(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider);
  }

  /**
   * Delegates to BraviNexFactory.interactorMP and turns a null result into an exception,
   * so callers never receive null.
   */
  public static BraviNexInteractor interactorMP(
      BraviNexBuilder.ParentComponent parentComponent, BraviNexParams params,
      BraviNexPresenter presenter, BraviNexListener listener) {
    return Preconditions.checkNotNullFromProvides(BraviNexBuilder.BraviNexFactory.interactorMP(parentComponent, params, presenter, listener));
  }

  @Override
  public BraviNexInteractor get() {
    // Resolves parent, params, presenter, listener in that order; if one provider throws, the
    // later ones are not asked and interactorMP is never reached.
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), presenterProvider.get(), listenerProvider.get());
  }
}
