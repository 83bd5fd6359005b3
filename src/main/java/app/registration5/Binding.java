package app.registration5;

import app.countryselection.CountrySelectionBuilder;
import app.languageselection.di.AppLanguageSelectionBuilder;
import app.serverconfig.di.ServerConfigurationBuilder;
import app.webview.WebViewBuilder;
import app.webview3.KmpWebViewConfigurationProvider;

import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the RegistrationRouter from its view, interactor, component and the four child builders.
 * Each get() resolves all eight inputs and constructs a new router, with no caching in this class.
 */
public final class Binding implements Factory<RegistrationRouter> {
  private final Provider<RegistrationView> registrationViewProvider;

  private final Provider<RegistrationInteractorImpl> registrationInteractorProvider;

  private final Provider<RegistrationBuilder.RegistrationComponent> componentProvider;

  private final Provider<WebViewBuilder> webViewBuilderProvider;

  private final Provider<AppLanguageSelectionBuilder> appLanguageSelectionBuilderProvider;

  private final Provider<CountrySelectionBuilder> countrySelectionBuilderProvider;

  private final Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider;

  private final Provider<ServerConfigurationBuilder> serverConfigurationBuilderProvider;

  public Binding(Provider<RegistrationView> registrationViewProvider,
      Provider<RegistrationInteractorImpl> registrationInteractorProvider,
      Provider<RegistrationBuilder.RegistrationComponent> componentProvider,
      Provider<WebViewBuilder> webViewBuilderProvider,
      Provider<AppLanguageSelectionBuilder> appLanguageSelectionBuilderProvider,
      Provider<CountrySelectionBuilder> countrySelectionBuilderProvider,
      Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider,
      Provider<ServerConfigurationBuilder> serverConfigurationBuilderProvider) {
    this.registrationViewProvider = registrationViewProvider;
    this.registrationInteractorProvider = registrationInteractorProvider;
    this.componentProvider = componentProvider;
    this.webViewBuilderProvider = webViewBuilderProvider;
    this.appLanguageSelectionBuilderProvider = appLanguageSelectionBuilderProvider;
    this.countrySelectionBuilderProvider = countrySelectionBuilderProvider;
    this.kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider;
    this.serverConfigurationBuilderProvider = serverConfigurationBuilderProvider;
  }

  public static Binding create(Provider<RegistrationView> registrationViewProvider,
      Provider<RegistrationInteractorImpl> registrationInteractorProvider,
      Provider<RegistrationBuilder.RegistrationComponent> componentProvider,
      Provider<WebViewBuilder> webViewBuilderProvider,
      Provider<AppLanguageSelectionBuilder> appLanguageSelectionBuilderProvider,
      Provider<CountrySelectionBuilder> countrySelectionBuilderProvider,
      Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider,
      Provider<ServerConfigurationBuilder> serverConfigurationBuilderProvider) {
    return new Binding(registrationViewProvider, registrationInteractorProvider, componentProvider, webViewBuilderProvider, appLanguageSelectionBuilderProvider, countrySelectionBuilderProvider, kmpWebViewConfigurationProvider, serverConfigurationBuilderProvider);
  }

  public static RegistrationRouter newInstance(RegistrationView registrationView,
      RegistrationInteractorImpl registrationInteractor,
      RegistrationBuilder.RegistrationComponent component, WebViewBuilder webViewBuilder,
      AppLanguageSelectionBuilder appLanguageSelectionBuilder,
      CountrySelectionBuilder countrySelectionBuilder,
      KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider,
      ServerConfigurationBuilder serverConfigurationBuilder) {
    return new RegistrationRouter(registrationView, registrationInteractor, component, webViewBuilder, appLanguageSelectionBuilder, countrySelectionBuilder, kmpWebViewConfigurationProvider, serverConfigurationBuilder);
  }

  @Override
  public RegistrationRouter get() {
    return newInstance(registrationViewProvider.get(), registrationInteractorProvider.get(), componentProvider.get(), webViewBuilderProvider.get(), appLanguageSelectionBuilderProvider.get(), countrySelectionBuilderProvider.get(), kmpWebViewConfigurationProvider.get(), serverConfigurationBuilderProvider.get());
  }
}
