/*
 * Supplies an AsyncStringProvider by passing the FetchOnboardeeIdUseCase from the given provider
 * to LoggedInModule.fetchOnboardeeIdUseCase. It is not scoped: each get fetches the use case and
 * calls the module again, and a null result throws NullPointerException.
 */
package app.deeplinks;

import app.adapters.FetchOnboardeeIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.orderflow2.AsyncStringProvider;

public final class FetchOnboardeeIdUseCaseFactory implements Factory<AsyncStringProvider> {
  private final Provider<FetchOnboardeeIdUseCase> useCaseProvider;

  public FetchOnboardeeIdUseCaseFactory(Provider<FetchOnboardeeIdUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AsyncStringProvider get() {
    return fetchOnboardeeIdUseCase(useCaseProvider.get());
  }

  public static FetchOnboardeeIdUseCaseFactory create(
      Provider<FetchOnboardeeIdUseCase> useCaseProvider) {
    return new FetchOnboardeeIdUseCaseFactory(useCaseProvider);
  }

  /**
   * A static path for callers that already hold the use case; get also goes through this method.
   */
  public static AsyncStringProvider fetchOnboardeeIdUseCase(FetchOnboardeeIdUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(LoggedInModule.fetchOnboardeeIdUseCase(useCase));
  }
}
