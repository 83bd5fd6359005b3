/*
 * Builds the router for the server configuration screen from the component, the view and the
 * interactor wrapper, delegating to ServerConfigurationModule.router. Each get() asks for all
 * three again, and the component memoizes the router through DoubleCheck.
 */
package app.serverconfig.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServerConfigRouterFactory implements Factory<ServerConfigurationRouter> {
  private final Provider<ServerConfigurationBuilder.ServerConfigurationComponent> componentProvider;

  private final Provider<ServerConfigurationView> viewProvider;

  private final Provider<ServerConfigurationInteractorWrapper> interactorProvider;

  public ServerConfigRouterFactory(
      Provider<ServerConfigurationBuilder.ServerConfigurationComponent> componentProvider,
      Provider<ServerConfigurationView> viewProvider,
      Provider<ServerConfigurationInteractorWrapper> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ServerConfigRouterFactory create(
      Provider<ServerConfigurationBuilder.ServerConfigurationComponent> componentProvider,
      Provider<ServerConfigurationView> viewProvider,
      Provider<ServerConfigurationInteractorWrapper> interactorProvider) {
    return new ServerConfigRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
  public static ServerConfigurationRouter router(
      ServerConfigurationBuilder.ServerConfigurationComponent component, ServerConfigurationView view,
      ServerConfigurationInteractorWrapper interactor) {
    return checkNotNullFromProvides(ServerConfigurationModule.router(component, view, interactor));
  }

  @Override
  public ServerConfigurationRouter get() {
    // interactorProvider supplies the memoized wrapper in the component, so the router and any
    // later get() see the same wrapper.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
