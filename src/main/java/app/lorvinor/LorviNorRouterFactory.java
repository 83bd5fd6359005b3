/*
 * Builds the online home LorviNorRouter by reading seven providers and passing their values to
 * LorviNorModule.router in this order: the component, the LorviNorView, the back interactor, an
 * ImageLoader, a GoOnlineStatusRepository, a TrainingVideoStorage and a
 * KmpWebViewConfigurationProvider. Each get() reads every provider again and asks the module for a
 * new router. Whether anything is shared depends on the providers handed to create.
 */
package app.lorvinor;

import app.bootstrap2.ImageLoader;

import app.home.goonline.GoOnlineStatusRepository;

import app.lorvinor.LorviNorBuilder.LorviNorComponent;

import app.training5.TrainingVideoStorage;

import app.webview3.KmpWebViewConfigurationProvider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Builds the online home router. Its presenter argument is the LorviNorBackInteractor.
 */
public final class LorviNorRouterFactory implements Factory<LorviNorRouter> {
  /**
   * Takes a LorviNorComponent, unlike the other factories here, which take the parent component.
   */
  private final Provider<LorviNorComponent> componentProvider;

  private final Provider<LorviNorView> viewProvider;

  private final Provider<LorviNorBackInteractor> presenterProvider;

  /**
   * The last four field names follow a different scheme from their types. For example,
   * panelProvider carries an ImageLoader and parentProvider a GoOnlineStatusRepository, so match
   * fields by type and position.
   */
  private final Provider<ImageLoader> panelProvider;

  private final Provider<GoOnlineStatusRepository> parentProvider;

  private final Provider<TrainingVideoStorage> listenerProvider;

  private final Provider<KmpWebViewConfigurationProvider> dependencyProvider;

  public LorviNorRouterFactory(Provider<LorviNorComponent> componentProvider,
      Provider<LorviNorView> viewProvider,
      Provider<LorviNorBackInteractor> presenterProvider, Provider<ImageLoader> panelProvider,
      Provider<GoOnlineStatusRepository> parentProvider,
      Provider<TrainingVideoStorage> listenerProvider,
      Provider<KmpWebViewConfigurationProvider> dependencyProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.panelProvider = panelProvider;
    this.parentProvider = parentProvider;
    this.listenerProvider = listenerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LorviNorRouter get() {
    // Providers are read left to right; an exception from one skips the rest, and no router is
    // built.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get(), panelProvider.get(), parentProvider.get(), listenerProvider.get(), dependencyProvider.get());
  }

  public static LorviNorRouterFactory create(Provider<LorviNorComponent> componentProvider,
      Provider<LorviNorView> viewProvider,
      Provider<LorviNorBackInteractor> presenterProvider,
      Provider<ImageLoader> panelProvider,
      Provider<GoOnlineStatusRepository> parentProvider,
      Provider<TrainingVideoStorage> listenerProvider,
      Provider<KmpWebViewConfigurationProvider> dependencyProvider) {
    return new LorviNorRouterFactory(componentProvider, viewProvider, presenterProvider, panelProvider, parentProvider, listenerProvider, dependencyProvider);
  }

  public static LorviNorRouter router(LorviNorComponent component, LorviNorView view,
      LorviNorBackInteractor presenter, ImageLoader panel,
      GoOnlineStatusRepository parent, TrainingVideoStorage listener,
      KmpWebViewConfigurationProvider dependency) {
    // A null from the module method raises a NullPointerException, so get() either returns a
    // router or throws.
    return Preconditions.checkNotNullFromProvides(LorviNorModule.router(component, view, presenter, panel, parent, listener, dependency));
  }
}
