/*
 * Copies an ImageLoader into the imageLoader field of a TipView. injectMembers takes one loader
 * from the provider and passes it to the static injectImageLoader, which writes the field
 * directly; because TipView sits in another package, that field has to be public.
 */
package app.tipview;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.bootstrap2.ImageLoader;

public final class TipViewMembersInjector implements MembersInjector<com.zenrevan.android.driverapp.mvp.document.platform.TipView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TipViewMembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<com.zenrevan.android.driverapp.mvp.document.platform.TipView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TipViewMembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(com.zenrevan.android.driverapp.mvp.document.platform.TipView instance) {
    // Each injection calls get() again, so whether two TipViews share one ImageLoader depends on
    // the provider passed to create.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      com.zenrevan.android.driverapp.mvp.document.platform.TipView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
