/*
 * Creates the TaldaVikInteractor by reading parent, params, presenter and listener from its
 * providers, in that order, and passing them to TaldaVikBuilder.ComponentFactory.interactorMP,
 * which must not return null.
 */
package app.ribs.taldavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import taldavik.TaldaVikListener;
import taldavik.TaldaVikParams;

import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter;

/**
 * Builds a TaldaVikInteractor from four providers. It keeps no instance: every get()
 * reads all four providers and builds a new one, so the component wraps it in DoubleCheck to share
 * a single instance.
 */
public final class InteractorFactory implements Factory<TaldaVikInteractor> {
  private final Provider<TaldaVikBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TaldaVikParams> paramsProvider;

  /**
   * In the TaldaVik component this provider returns the view cast to TaldaVikPresenter, so reading
   * it here is where a mistyped view first fails.
   */
  private final Provider<TaldaVikPresenter> presenterProvider;

  private final Provider<TaldaVikListener> listenerProvider;

  public InteractorFactory(
      Provider<TaldaVikBuilder.ParentComponent> parentComponentProvider,
      Provider<TaldaVikParams> paramsProvider,
      Provider<TaldaVikPresenter> presenterProvider,
      Provider<TaldaVikListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Each call reads all four providers again. With the fixed-instance providers the TaldaVik
   * component supplies, repeated calls pass identical arguments.
   */
  @Override
  public TaldaVikInteractor get() {
    return interactorMP(
        parentComponentProvider.get(),
        paramsProvider.get(),
        presenterProvider.get(),
        listenerProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get() runs.
   */
  public static InteractorFactory create(
      Provider<TaldaVikBuilder.ParentComponent> parentComponentProvider,
      Provider<TaldaVikParams> paramsProvider,
      Provider<TaldaVikPresenter> presenterProvider,
      Provider<TaldaVikListener> listenerProvider) {
    return new InteractorFactory(
        parentComponentProvider, paramsProvider, presenterProvider, listenerProvider);
  }

  /**
   * A static path that skips providers entirely. A null from ComponentFactory.interactorMP raises
   * NullPointerException here rather than later.
   */
  public static TaldaVikInteractor interactorMP(
      TaldaVikBuilder.ParentComponent parentComponent,
      TaldaVikParams params,
      TaldaVikPresenter presenter,
      TaldaVikListener listener) {
    return Preconditions.checkNotNullFromProvides(TaldaVikBuilder.ComponentFactory.interactorMP(parentComponent, params, presenter, listener));
  }
}
