/*
 * Turns a MsisdnProvider into the IdProvider built by HomeModule.provideGetMsisdnUseCase, throwing
 * if that method returns null.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.adapters.MsisdnProvider;
import devicecontrol.IdProvider;

public final class GetMsisdnUseCaseFactory implements Factory<IdProvider> {
  private final Provider<MsisdnProvider> useCaseProvider;

  public GetMsisdnUseCaseFactory(Provider<MsisdnProvider> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static GetMsisdnUseCaseFactory create(Provider<MsisdnProvider> useCaseProvider) {
    return new GetMsisdnUseCaseFactory(useCaseProvider);
  }

  public static IdProvider provideGetMsisdnUseCase(MsisdnProvider useCase) {
    return Preconditions.checkNotNullFromProvides(HomeModule.provideGetMsisdnUseCase(useCase));
  }

  @Override
  public IdProvider get() {
    // Each call resolves the provider and runs the module method again, so any reuse must come
    // from whoever holds this factory.
    return provideGetMsisdnUseCase(useCaseProvider.get());
  }
}
