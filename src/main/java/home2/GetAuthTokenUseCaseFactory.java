/*
 * Turns an AuthTokenProvider into the TokenProvider built by
 * HomeModule.provideGetAuthTokenUseCase, throwing if that method returns null.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.adapters.AuthTokenProvider;
import devicecontrol.TokenProvider;

public final class GetAuthTokenUseCaseFactory implements Factory<TokenProvider> {
  private final Provider<AuthTokenProvider> useCaseProvider;

  public GetAuthTokenUseCaseFactory(Provider<AuthTokenProvider> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static GetAuthTokenUseCaseFactory create(Provider<AuthTokenProvider> useCaseProvider) {
    return new GetAuthTokenUseCaseFactory(useCaseProvider);
  }

  public static TokenProvider provideGetAuthTokenUseCase(
      AuthTokenProvider useCase) {
    return Preconditions.checkNotNullFromProvides(HomeModule.provideGetAuthTokenUseCase(useCase));
  }

  @Override
  public TokenProvider get() {
    // Keeps no instance: each call resolves the provider and calls the module method again.
    return provideGetAuthTokenUseCase(useCaseProvider.get());
  }
}
