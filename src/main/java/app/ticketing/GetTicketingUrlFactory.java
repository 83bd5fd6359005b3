package app.ticketing;

import app.prefs4.AppState;
import app.server.hosts.CrmHostProvider;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import language.LocaleManager;

/**
 * Unscoped: each get() builds a new GetTicketingUrlImpl from the four providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTicketingUrlFactory implements Factory<GetTicketingUrlImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<CrmHostProvider> getCrmUrlProvider;

  private final Provider<LocaleManager> languageRepositoryProvider;

  public GetTicketingUrlFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppState> appStateProvider, Provider<CrmHostProvider> getCrmUrlProvider,
      Provider<LocaleManager> languageRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appStateProvider = appStateProvider;
    this.getCrmUrlProvider = getCrmUrlProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetTicketingUrlImpl get() {
    return newInstance(authRepositoryProvider.get(), appStateProvider.get(), getCrmUrlProvider.get(), languageRepositoryProvider.get());
  }

  public static GetTicketingUrlFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppState> appStateProvider, Provider<CrmHostProvider> getCrmUrlProvider,
      Provider<LocaleManager> languageRepositoryProvider) {
    return new GetTicketingUrlFactory(authRepositoryProvider, appStateProvider, getCrmUrlProvider, languageRepositoryProvider);
  }

  public static GetTicketingUrlImpl newInstance(AuthRepository authRepository, AppState appState,
      CrmHostProvider getCrmUrl, LocaleManager languageRepository) {
    return new GetTicketingUrlImpl(authRepository, appState, getCrmUrl, languageRepository);
  }
}
