/*
 * Dagger factory that builds a new TipMapper from an S3ImageMapper and a ResourceProvider on every
 * get() call.
 */
package app.deliverynote.header;

import analytics5.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderStateFactory implements Factory<TipMapper> {
  private final Provider<S3ImageMapper> detailsProvider;

  private final Provider<ResourceProvider> optionsProvider;

  public HeaderStateFactory(
      Provider<S3ImageMapper> detailsProvider, Provider<ResourceProvider> optionsProvider) {
    this.detailsProvider = detailsProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public TipMapper get() {
    // Both providers are read on every call, so each mapper gets whatever instances they return at
    // that moment; this factory caches nothing itself.
    return newInstance(detailsProvider.get(), optionsProvider.get());
  }

  public static HeaderStateFactory create(
      Provider<S3ImageMapper> detailsProvider, Provider<ResourceProvider> optionsProvider) {
    return new HeaderStateFactory(detailsProvider, optionsProvider);
  }

  public static TipMapper newInstance(S3ImageMapper details, ResourceProvider options) {
    return new TipMapper(details, options);
  }
}
