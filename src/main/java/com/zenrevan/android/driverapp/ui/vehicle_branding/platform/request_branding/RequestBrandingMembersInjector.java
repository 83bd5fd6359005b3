/*
 * Injects an ImageLoader and a RequestBrandingListener presenter into a RequestBrandingView, then
 * runs its postInject hook. The two values come from one get() each per injection. The hook runs
 * last, so both fields are set by then. If a get() throws, the later steps are skipped.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.bootstrap2.ImageLoader;
import app.di.modules.RequestBrandingListener;

public final class RequestBrandingMembersInjector implements
    MembersInjector<RequestBrandingView> {
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * The presenter field takes a RequestBrandingListener.
   */
  private final Provider<RequestBrandingListener> presenterProvider;

  public RequestBrandingMembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestBrandingListener> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestBrandingView> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestBrandingListener> presenterProvider) {
    return new RequestBrandingMembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RequestBrandingView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Stays after both assignments so the hook sees the image loader and the presenter.
    injectPostInject(instance);
  }

  public static void injectImageLoader(RequestBrandingView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Calls the view's hook and nothing else.
   */
  public static void injectPostInject(RequestBrandingView instance) {
    instance.postInject();
  }

  public static void injectPresenter(RequestBrandingView instance,
      RequestBrandingListener presenter) {
    instance.presenter = presenter;
  }
}
