/*
 * Supplies a new ImageCacheImpl on every get(), built from whatever ImageLoader its single
 * provider returns at that moment; create() wraps the provider and newInstance() builds from a
 * loader already in hand.
 */
package app.cache;

import app.bootstrap2.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthFactory implements Factory<ImageCacheImpl> {
  private final Provider<ImageLoader> authSourceProvider;

  public AuthFactory(Provider<ImageLoader> authSourceProvider) {
    this.authSourceProvider = authSourceProvider;
  }

  public static AuthFactory create(Provider<ImageLoader> authSourceProvider) {
    return new AuthFactory(authSourceProvider);
  }

  public static ImageCacheImpl newInstance(ImageLoader imageLoader) {
    return new ImageCacheImpl(imageLoader);
  }

  @Override
  public ImageCacheImpl get() {
    return newInstance(authSourceProvider.get());
  }
}
