/*
 * Produces the server configuration interactor by pulling five inputs from providers and handing
 * them to ServerConfigurationModule. Each get() calls every provider again and delegates again,
 * and the component caches the result by wrapping this factory in DoubleCheck.
 */
package app.serverconfig.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.serverconfig.ServerConfigurationDependency;
import app.errors.CoroutineExceptionHandlerProvider;
import in.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor;
import language.LocaleManager;
import serverconfig.ServerConfigurationView2;
import app.userprefs.UserPrefsWrapper;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServerConfigInteractorMpFactory implements Factory<ServerConfigurationInteractor> {
  // Despite the field name, the component passes modelProvider here, the provider that combines
  // both error-handling branches.
  private final Provider<CoroutineExceptionHandlerProvider> interactorDependenciesProvider;

  private final Provider<LocaleManager> appLanguageRepoProvider;

  // In the component this is the memoized view bound as the presenter.
  private final Provider<ServerConfigurationView2> presenterProvider;

  private final Provider<ServerConfigurationDependency> sharedDependencyProvider;

  private final Provider<UserPrefsWrapper> rootPrefsProvider;

  public ServerConfigInteractorMpFactory(
      Provider<CoroutineExceptionHandlerProvider> interactorDependenciesProvider,
      Provider<LocaleManager> appLanguageRepoProvider,
      Provider<ServerConfigurationView2> presenterProvider,
      Provider<ServerConfigurationDependency> sharedDependencyProvider,
      Provider<UserPrefsWrapper> rootPrefsProvider) {
    this.interactorDependenciesProvider = interactorDependenciesProvider;
    this.appLanguageRepoProvider = appLanguageRepoProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.rootPrefsProvider = rootPrefsProvider;
  }

  public static ServerConfigInteractorMpFactory create(
      Provider<CoroutineExceptionHandlerProvider> interactorDependenciesProvider,
      Provider<LocaleManager> appLanguageRepoProvider,
      Provider<ServerConfigurationView2> presenterProvider,
      Provider<ServerConfigurationDependency> sharedDependencyProvider,
      Provider<UserPrefsWrapper> rootPrefsProvider) {
    return new ServerConfigInteractorMpFactory(interactorDependenciesProvider, appLanguageRepoProvider, presenterProvider, sharedDependencyProvider, rootPrefsProvider);
  }

  // Static so that callers holding the values can skip the providers. checkNotNullFromProvides
  // throws NullPointerException if the module method returns null.
  public static ServerConfigurationInteractor provideServerConfigurationInteractorMP(
      CoroutineExceptionHandlerProvider interactorDependencies, LocaleManager appLanguageRepo,
      ServerConfigurationView2 presenter, ServerConfigurationDependency sharedDependency,
      UserPrefsWrapper rootPrefs) {
    return checkNotNullFromProvides(ServerConfigurationModule.provideServerConfigurationInteractorMP(interactorDependencies, appLanguageRepo, presenter, sharedDependency, rootPrefs));
  }

  @Override
  public ServerConfigurationInteractor get() {
    // Calls the providers in parameter order, so a failure in an earlier provider stops the later
    // ones from being called.
    return provideServerConfigurationInteractorMP(interactorDependenciesProvider.get(), appLanguageRepoProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), rootPrefsProvider.get());
  }
}
