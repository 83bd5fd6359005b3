/*
 * Dagger Factory that constructs a DeepLinkResolver from a GetRnrUrl and a UrlValidator, in that
 * argument order. Each get() reads both providers and calls the constructor, returning a new
 * resolver every time; newInstance does the same construction for callers that already hold the
 * two values.
 */
package app.deeplink2;

import app.earnings.data.GetRnrUrl;
import dagger.internal.Factory;
import dagger.internal.Provider;
import url.validation.UrlValidator;

public final class ModelFactory implements Factory<DeepLinkResolver> {
  private final Provider<GetRnrUrl> sourceProvider;

  private final Provider<UrlValidator> repositoryProvider;

  public ModelFactory(Provider<GetRnrUrl> sourceProvider,
      Provider<UrlValidator> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ModelFactory create(Provider<GetRnrUrl> sourceProvider,
      Provider<UrlValidator> repositoryProvider) {
    return new ModelFactory(sourceProvider, repositoryProvider);
  }

  public static DeepLinkResolver newInstance(GetRnrUrl source, UrlValidator repository) {
    return new DeepLinkResolver(source, repository);
  }

  @Override
  public DeepLinkResolver get() {
    return newInstance(sourceProvider.get(), repositoryProvider.get());
  }
}
