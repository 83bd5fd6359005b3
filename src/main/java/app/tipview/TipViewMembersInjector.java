package app.tipview;

import dagger.MembersInjector;

import app.bootstrap2.ImageLoader;

public final class TipViewMembersInjector implements MembersInjector<com.zenrevan.android.driverapp.mvp.document.platform.TipView> {
  public static void injectImageLoader(
      com.zenrevan.android.driverapp.mvp.document.platform.TipView instance, ImageLoader imageLoader) {
    // Plain field write with no null check; a second call replaces the earlier loader.
    instance.imageLoader = imageLoader;
  }
}
