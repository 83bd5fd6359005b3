package root.config;

import app.localization2.LocalizationRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorMessageResolverFactory implements Factory<ErrorMessageResolver> {
  private final Provider<LocalizationRepository> stringsRepoProvider;

  public ErrorMessageResolverFactory(Provider<LocalizationRepository> stringsRepoProvider) {
    this.stringsRepoProvider = stringsRepoProvider;
  }

  @Override
  public ErrorMessageResolver get() {
    return new ErrorMessageResolver(stringsRepoProvider.get());
  }

  public static ErrorMessageResolverFactory create(Provider<LocalizationRepository> stringsRepoProvider) {
    return new ErrorMessageResolverFactory(stringsRepoProvider);
  }
}
