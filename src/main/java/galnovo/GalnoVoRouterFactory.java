/*
 * Creates the screen's router by collecting a listener, the compose container and a
 * SplashScreenInteractor from providers and passing them to GalnoVoScreenModule.router.
 */
package galnovo;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the router through GalnoVoScreenModule.router. In this component the listener
 * is the component itself, and the interactor comes from the shared SplashScreenInteractor
 * provider.
 */
public final class GalnoVoRouterFactory implements Factory<GalnoVoScreenRouter> {
  private final Provider<GalnoVoScreenBuilder.Builder> listenerProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<SplashScreenInteractor> interactorProvider;

  public GalnoVoRouterFactory(Provider<GalnoVoScreenBuilder.Builder> listenerProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<SplashScreenInteractor> interactorProvider) {
    this.listenerProvider = listenerProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GalnoVoScreenRouter get() {
    // Each provider is asked once per call. The component caches this factory, so the router and
    // the interactor it holds are built only once.
    return router(listenerProvider.get(), containerProvider.get(), interactorProvider.get());
  }

  public static GalnoVoRouterFactory create(
      Provider<GalnoVoScreenBuilder.Builder> listenerProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<SplashScreenInteractor> interactorProvider) {
    return new GalnoVoRouterFactory(listenerProvider, containerProvider, interactorProvider);
  }

  public static GalnoVoScreenRouter router(
      GalnoVoScreenBuilder.Builder listener, ComposeFrameLayoutContainer container,
      SplashScreenInteractor interactor) {
    // A null router from the module raises NullPointerException here.
    return checkNotNullFromProvides(GalnoVoScreenModule.router(listener, container, interactor));
  }
}
